// Stand-in for Material's ShadowViewDelegate, under the readable name the app's FAB code imports; FloatingActionButton.b_2 implements it.
package app.fab.shadow;

public interface ShadowDelegate {
}
