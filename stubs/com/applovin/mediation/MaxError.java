// Stand-in for the AppLovin MAX SDK: an ad error (the stand-ins never fail).
package com.applovin.mediation;

public interface MaxError {
}
