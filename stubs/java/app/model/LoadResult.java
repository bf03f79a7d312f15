// Stand-in for Firebase Auth interop's GetTokenResult (app.model.LoadResult): what an auth load gives.
package app.model;

public class LoadResult {
}
