/*
 * Keeps one shared set of dialogs behind a lazily created singleton so that any screen can show or
 * hide them. Each progress and payment dialog is cached in a field: show builds it only when the
 * field is null, and hide clears the field, so the next show builds a fresh one bound to the
 * activity passed then. The error dialog is rebuilt on every call, and any previous one still
 * showing is dismissed first. Tooltips chain through a broadcast that carries the next step
 * number, and the action sheet is built anew per call.
 */
package com.garvinex.ldskincare.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.common.iospopup.IosActionSheet;
import com.garvinex.ldskincare.common.iospopup.callback.ActionSheetCallBack;
import com.garvinex.ldskincare.dialog.ErrorDialog;
import com.garvinex.ldskincare.dialog.PaymentFailDialog;
import com.garvinex.ldskincare.dialog.PaymentProcessDialog;
import com.garvinex.ldskincare.dialog.ProgressBarDialog;
import com.garvinex.ldskincare.dialog.RoundedProgress;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltipUtils;

import java.util.ArrayList;

public class DialogUtils {
    private static DialogUtils instance;
    private DialogUtils() {

    }

    /**
     * Created on the first call; every caller then shares the same dialog fields, so a dialog
     * shown from one screen can be hidden from another.
     */
    public static DialogUtils getInstance(){
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    RoundedProgress roundedProgress;
    ProgressBarDialog progressBarDialog;
    PaymentFailDialog paymentFailDialog;
    PaymentProcessDialog paymentProcessDialog;

    /**
     * Reuses the cached dialog if one exists, even when it was built for a different activity;
     * only hideRoundedProgressDialog clears the cache.
     */
    public void showRoundedProgressDialog(final Activity activity) {
        if(roundedProgress == null){
            roundedProgress = new RoundedProgress(activity);
        }
        roundedProgress.show();
    }

    public void hideRoundedProgressDialog() {
        if(roundedProgress != null){
            roundedProgress.hide();
            // Dropping the reference means the next show builds a new RoundedProgress for the
            // activity given at that time.
            roundedProgress = null;
        }
    }

    /**
     * The activity must be a BaseActivity, since the fragment manager comes from that cast; any
     * other activity throws ClassCastException, which is caught and logged, so nothing is shown.
     */
    public void showProgressBarDialog(final Activity activity) {
        try {
            if(progressBarDialog == null){
                progressBarDialog = ProgressBarDialog.newInstance(activity);
                progressBarDialog.setCancelable(false);
                // On the first call both this fragment-manager show and the no-argument show below
                // run; later calls while the dialog is cached run only the latter.
                progressBarDialog.show(((BaseActivity) activity).getSupportFragmentManager(), "dialogEmailSent");
            }
            progressBarDialog.show();

        }
        catch (Exception e){
            Log.d("Exeption",e.toString());
        }

    }

    public void hideProgressBarDialog() {
        if(progressBarDialog != null){
            progressBarDialog.hide();
            progressBarDialog = null;
        }
    }

    /**
     * Same build-once, cache and cast-to-BaseActivity pattern as showProgressBarDialog, here with
     * a PaymentFailDialog.
     */
    public void showPaymentFaildDialog(final Activity activity) {
        try {
            if(paymentFailDialog == null){
                paymentFailDialog = PaymentFailDialog.newInstance(activity);
                paymentFailDialog.setCancelable(false);
                paymentFailDialog.show(((BaseActivity) activity).getSupportFragmentManager(), "dialogEmailSent");
            }
            paymentFailDialog.show();
        }
        catch (Exception e){
            Log.d("Exeption",e.toString());
        }
    }

    public void hidePaymentFaildDialog() {
        if(paymentFailDialog != null){
            paymentFailDialog.hide();
            paymentFailDialog = null;
        }
    }

    public void showPaymentProcessDialog(final Activity activity) {
        try {
            if(paymentProcessDialog == null){
                // This dialog is built from the dialog_payment_process layout resource passed in.
                paymentProcessDialog = PaymentProcessDialog.newInstance(R.layout.dialog_payment_process, activity);
                paymentProcessDialog.setCancelable(false);
                paymentProcessDialog.show(((BaseActivity) activity).getSupportFragmentManager(), "dialogEmailSent");
            }
            paymentProcessDialog.show();
        }
        catch (Exception e){
            Log.d("Exeption",e.toString());
        }
    }

    public void hidePaymentProcessDialog() {
        if(paymentProcessDialog != null){
            paymentProcessDialog.hide();
            paymentProcessDialog = null;
        }
    }

    /**
     * Public, and kept after dismissal; hideError checks isShowing, so a reference to an already
     * dismissed dialog is left alone.
     */
    public ErrorDialog errorDialog;

    public void sayErrorNeedRetry(Activity activity, String message) {
        // A finishing activity cannot host a new window, so nothing is built or shown.
        if (activity.isFinishing())
            return;
        try {
            // Dismisses the previous error dialog first, so this class never stacks two of them.
            if (errorDialog != null) {
                if (errorDialog.isShowing()) {
                    errorDialog.dismiss();
                }
            }

            errorDialog = new ErrorDialog(activity, activity.getString(R.string.error), message,
                    activity.getString(R.string.close));
            errorDialog.setCancelable(false);
            errorDialog.setRefreshActivity(true);
            // Clears the window background so only the dialog's own layout is drawn.
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            errorDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
    public void hideError(){
        if(errorDialog != null && errorDialog.isShowing()){
            errorDialog.dismiss();
        }

    }

    /**
     * Builds a new action sheet on each call with the given id and items, a hidden title, a cancel
     * label looked up through BaseUtils, text size 18 and black colors, then hands the callback to
     * create.
     */
    public void showBottomDialog(Context context, int id, ArrayList<String> strings, ActionSheetCallBack back){
        IosActionSheet iosActionSheet = new IosActionSheet(context,strings).setId(id).hideTitle().
                setCancelTitle(BaseUtils.getInstance().getTextForKey("add_reminders_sheet_cancel"))
                .setSizeTextData(18).setSizeTextCancel(18)
                .setColorTitleCancel(context.getResources().getColor(R.color.black))
                .setColorData(context.getResources().getColor(R.color.black));
        iosActionSheet.create(back);
    }

    /**
     * Action string of the broadcast sent when a tooltip is dismissed.
     */
    String SHOWNEXTTOOLTIP = "com.garvinex.ldskincare.action.SHOWNEXTTOOLTIP";
    public void showTooltip(View view, String tooltip_text, int tooltipNow, int arrowDirection, int gravity){

        // tooltipNow is the step being shown and is raised by one so the broadcast carries the
        // next step; for example 0 becomes 1 and 4 becomes 5.
        tooltipNow = tooltipNow + 1;
        final int finalTooltipNow = tooltipNow;
        SimpleTooltip tooltip = new SimpleTooltip.Builder(view.getContext())
                .anchorView(view)
                .text(tooltip_text)
                .gravity(gravity)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .animated(true)
                .animationDuration(1000L)
                .transparentOverlay(true)
                .arrowColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary))
                .arrowDirection(arrowDirection)
                .animationPadding(SimpleTooltipUtils.pxFromDp(10f))
                .contentView(R.layout.layout_tooltip_custom, R.id.tooltip_text)
                .focusable(true)
                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                    @Override
                    public void onDismiss(SimpleTooltip tooltip) {
                        // Only steps up to 4 are announced: a tooltip shown with tooltipNow 3
                        // broadcasts 4, while one shown with 4 computes 5 and ends the chain.
                        if(finalTooltipNow <= 4) {
                            Intent intent = new Intent();
                            intent.setAction(SHOWNEXTTOOLTIP);
                            intent.putExtra("tooltipNow", finalTooltipNow);
                            // Lets the broadcast reach receivers in stopped packages as well.
                            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                            view.getContext().sendBroadcast(intent);
                        }
                    }
                })
                .build();
        tooltip.show();
    }
}
