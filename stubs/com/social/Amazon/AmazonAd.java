package com.social.Amazon;

/** Amazon ads bridge stand-in (no ad server is reachable here): keeps whether it was destroyed. */
public class AmazonAd {
    public static boolean destroyed;

    public static void destroy() {
        destroyed = true;
    }
}
