// Stand-in for Play Core's asset-pack component (assetpacks.AssetPackComponent) that the asset-pack provider hands out.
package assetpacks;

public interface AssetPackComponent {
}
