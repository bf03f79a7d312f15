// Stand-in for Material's ShadowViewDelegate; FloatingActionButton.ShadowDelegateImpl implements it.
package com.google.android.material.shadow;

public interface ShadowViewDelegate {
}
