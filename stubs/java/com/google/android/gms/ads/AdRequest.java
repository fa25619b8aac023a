/* Stand-in for Google Mobile Ads (not served): no ad network here, only what EventoViewPage calls. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
