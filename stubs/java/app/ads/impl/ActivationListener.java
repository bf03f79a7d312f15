// Stand-in for a Google Mobile Ads SDK internal listener (app.ads.impl.ActivationListener): told when something becomes active.
package app.ads.impl;

public interface ActivationListener {
    void setActive(boolean active);
}
