package app.parking;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

import app.click.DismissDialogListener;
import app.click.MultiClickListener;

/**
 * Per-row menu listener, where position indexes the adapter's items. actionId 0 opens the row's
 * action sheet, 1 navigates, 2 copies, 3 shares, and any other value asks before deleting.
 */
public final class ItemMenuListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final int position;
    public final int actionId;

    /**
     * i is the row position and i2 the action id. The argument order differs from the field order.
     */
    public ItemMenuListener(ParkingAdapter parkingAdapter, int i, int i2) {
        this.actionId = i2;
        this.adapter = parkingAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                final ParkingAdapter parkingAdapter = this.adapter;
                final int position = this.position;
                final Context context = parkingAdapter.context;
                // A full-screen dialog (-1 is MATCH_PARENT) with a transparent background, so only
                // the layout's own shape shows.
                final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog_MinWidth);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.parking_list_botton);
                dialog.getWindow().setLayout(-1, -1);
                RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.cv_navigation);
                RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(R.id.cv_copy);
                RelativeLayout relativeLayout3 = (RelativeLayout) dialog.findViewById(R.id.cv_share);
                RelativeLayout relativeLayout4 = (RelativeLayout) dialog.findViewById(R.id.cv_delete);
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DismissDialogListener(dialog, 1));
                // Each sheet entry gets a new listener bound to the same row position that opened
                // the sheet.
                relativeLayout.setOnClickListener(new ItemMenuListener(parkingAdapter, position, 1));
                relativeLayout2.setOnClickListener(new ItemMenuListener(parkingAdapter, position, 2));
                relativeLayout3.setOnClickListener(new ItemMenuListener(parkingAdapter, position, 3));
                // Delete closes the sheet first, so no sheet stays open with a position that the
                // delete has shifted.
                relativeLayout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        new ItemMenuListener(parkingAdapter, position, 4).onClick(v);
                    }
                });
                dialog.show();
                return;
            case 1:
                ParkingAdapter parkingAdapter2 = this.adapter;
                int i = this.position;
                Context context2 = parkingAdapter2.context;
                StringBuilder sb = new StringBuilder();
                // Searches Maps for the row's address, centred on the activity's current
                // coordinates rather than any stored with the row. For example:
                // .../maps/search/Main%20St/@51.5,-0.12.
                sb.append("https://www.google.com/maps/search/");
                sb.append(Uri.encode(parkingAdapter2.items.get(i).address));
                sb.append("/@");
                sb.append(ParkingActivity.latitude);
                sb.append(',');
                sb.append(ParkingActivity.longitude);
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                return;
            case 2:
                ParkingAdapter parkingAdapter3 = this.adapter;
                int i2 = this.position;
                ClipboardManager clipboardManager = (ClipboardManager) parkingAdapter3.context.getSystemService("clipboard");
                // Concatenating "" turns a null address into the text "null" instead of throwing.
                ClipData newPlainText = ClipData.newPlainText("Parking Location", parkingAdapter3.items.get(i2).address + "");
                // getSystemService can return null. In that case nothing is copied and no toast
                // shows.
                if (clipboardManager == null || newPlainText == null) {
                    return;
                }
                clipboardManager.setPrimaryClip(newPlainText);
                Toast.makeText(parkingAdapter3.context, "Copied Successfully!", 0).show();
                return;
            case 3:
                ParkingAdapter parkingAdapter4 = this.adapter;
                int i3 = this.position;
                String str = parkingAdapter4.items.get(i3).address + "";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The subject is empty and only the address goes in the body. The chooser lets the
                // user pick the target app.
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", str + "");
                parkingAdapter4.context.startActivity(Intent.createChooser(intent, "Share"));
                return;
            default:
                ParkingAdapter parkingAdapter5 = this.adapter;
                final int i4 = this.position;
                final Context context3 = parkingAdapter5.context;
                final Dialog dialog2 = new Dialog(context3);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.setContentView(R.layout.dialog_delete);
                TextView textView = (TextView) dialog2.findViewById(R.id.tv_Title);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.tv_Message);
                textView.setText("Delete?");
                textView2.setText("Are you sure want to delete this location?");
                RelativeLayout relativeLayout5 = (RelativeLayout) dialog2.findViewById(R.id.cv_yes);
                RelativeLayout relativeLayout6 = (RelativeLayout) dialog2.findViewById(R.id.cv_no);
                // Yes deletes this row. No only closes the dialog.
                relativeLayout5.setOnClickListener(new DeleteConfirmListener(parkingAdapter5, i4, dialog2));
                relativeLayout6.setOnClickListener(new MultiClickListener(dialog2));
                dialog2.show();
                return;
        }
    }
}
