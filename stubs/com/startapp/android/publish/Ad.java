package com.startapp.android.publish;

/** StartApp stand-in (no ad server is reachable here): an ad. */
public class Ad {
}
