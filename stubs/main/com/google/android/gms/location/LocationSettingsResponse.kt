// Stand-in for Play services' LocationSettingsResponse (no Play services here).
package com.google.android.gms.location

class LocationSettingsResponse
