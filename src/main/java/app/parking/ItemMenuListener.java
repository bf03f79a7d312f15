/*
 * One listener class carries every per-row action, chosen by actionId. Code 0 opens an action
 * sheet; 1 opens a maps search; 2 copies the address; 3 shares it; any other code asks to confirm
 * a delete. The sheet builds new instances with the same adapter and position for codes 1 to 4, so
 * every action applies to the row whose more icon was tapped. Row data comes from the adapter's
 * list and context, while the map centre comes from ParkingActivity's static coordinates.
 */
package app.parking;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

import app.click.DismissDialogListener;
import app.click.MultiClickListener;

public final class ItemMenuListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final int position;
    public final int actionId;

    /**
     * The argument order differs from the field order.
     */
    public ItemMenuListener(ParkingAdapter adapter, int position, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // A full-screen dialog with a transparent background, so only the layout's own
                // shape shows.
                final Dialog dialog = new Dialog(adapter.context, R.style.Theme_AppCompat_Dialog_MinWidth);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.parking_list_botton);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RelativeLayout navigationItem = dialog.findViewById(R.id.cv_navigation);
                RelativeLayout copyItem = dialog.findViewById(R.id.cv_copy);
                RelativeLayout shareItem = dialog.findViewById(R.id.cv_share);
                RelativeLayout deleteItem = dialog.findViewById(R.id.cv_delete);
                dialog.findViewById(R.id.close).setOnClickListener(new DismissDialogListener(dialog, 1));
                // Codes 1 to 3 run straight from the sheet and leave it open behind the map, the
                // clipboard toast or the share chooser.
                navigationItem.setOnClickListener(new ItemMenuListener(adapter, position, 1));
                copyItem.setOnClickListener(new ItemMenuListener(adapter, position, 2));
                shareItem.setOnClickListener(new ItemMenuListener(adapter, position, 3));
                // Delete closes the sheet first, so no sheet stays open with a position that the
                // delete has shifted.
                deleteItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The click is forwarded at once to a new instance with code 4, which
                        // falls to the default branch and opens the delete confirmation.
                        new ItemMenuListener(adapter, position, 4).onClick(v);
                    }
                });
                dialog.show();
                return;
            case 1:
                StringBuilder sb = new StringBuilder();
                // Searches Maps for the row's address, centred on the activity's current
                // coordinates rather than any stored with the row. For example:
                // .../maps/search/Main%20St/@51.5,-0.12.
                sb.append("https://www.google.com/maps/search/");
                // Uri.encode also escapes any slash in the address, so the address stays a single
                // path segment before "/@".
                sb.append(Uri.encode(adapter.items.get(position).address));
                sb.append("/@");
                // The static coordinates are read at click time, so they reflect the activity's
                // latest values, not the values held when the row was saved.
                sb.append(ParkingActivity.latitude);
                sb.append(',');
                sb.append(ParkingActivity.longitude);
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
                return;
            case 2:
                ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Appending "" turns a null address into the text "null" instead of throwing.
                ClipData clip = ClipData.newPlainText("Parking Location", adapter.items.get(position).address + "");
                // If there is no clipboard service, it returns without copying and shows no toast.
                if (clipboardManager == null || clip == null) {
                    return;
                }
                clipboardManager.setPrimaryClip(clip);
                Toast.makeText(adapter.context, "Copied Successfully!", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                String address = adapter.items.get(position).address + "";
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, address);
                // The chooser makes the user pick a target app each time, even when a default has
                // been set.
                adapter.context.startActivity(Intent.createChooser(intent, "Share"));
                return;
            // Reached for code 4 and for any other code not handled above.
            default:
                final Dialog deleteDialog = new Dialog(adapter.context);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                deleteDialog.setContentView(R.layout.dialog_delete);
                TextView titleText = deleteDialog.findViewById(R.id.tv_Title);
                TextView messageText = deleteDialog.findViewById(R.id.tv_Message);
                titleText.setText("Delete?");
                messageText.setText("Are you sure want to delete this location?");
                RelativeLayout yesButton = deleteDialog.findViewById(R.id.cv_yes);
                RelativeLayout noButton = deleteDialog.findViewById(R.id.cv_no);
                // The confirm listener gets this dialog so it can close it once the row is
                // deleted.
                yesButton.setOnClickListener(new DeleteConfirmListener(adapter, position, deleteDialog));
                noButton.setOnClickListener(new MultiClickListener(deleteDialog));
                deleteDialog.show();
                return;
        }
    }
}
