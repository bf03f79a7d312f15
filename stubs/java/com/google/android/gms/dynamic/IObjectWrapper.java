// Stand-in for Play services' IObjectWrapper: an object passed across the SDK's remote boundary.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
