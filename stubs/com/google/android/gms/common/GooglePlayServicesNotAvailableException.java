// Stand-in for Google Play services' GooglePlayServicesNotAvailableException: the exception telling
// that Play services are not available.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
