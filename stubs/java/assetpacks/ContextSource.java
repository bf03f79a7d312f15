// Stand-in for Play Core's context provider (assetpacks.ContextSource): getContext() gives the app's Context.
package assetpacks;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
