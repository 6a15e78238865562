#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that dependency:copy put in target/aar and
# target/test-aar, puts their classes on the class path (in target/classes and target/test-classes),
# then has Debian's aapt generate R and the resource package that Robolectric reads from the app's
# resources and those of the main AARs.
set -e
cd target
rm -rf generated-sources/r
mkdir -p classes test-classes generated-sources/r unpacked
res=()
packages=()
for aar in aar/*.aar test-aar/*.aar; do
  dir=unpacked/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  case $aar in test-*) unzip -qo "$dir/classes.jar" -d test-classes; continue ;; esac
  unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] || continue
  # aapt v1 reads none of these aapt2-era forms.
  find "$dir/res" -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#="@id/#="@+id/#g' {} +
  res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  # androidx.cardview's R is in src/main/java.
  [ "$package" = androidx.cardview ] || packages+=("$package")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
