// Stand-in for the AppLovin MAX SDK: the format of an ad view.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
