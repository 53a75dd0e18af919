// Stand-in for the AdMob SDK: a load error (the stand-in's loads never fail).
package com.google.android.gms.ads;

public class LoadAdError {
}
