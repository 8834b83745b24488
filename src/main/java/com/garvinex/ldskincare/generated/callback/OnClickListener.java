/*
 * Turns a View click into a call on one shared Listener, passing the source id fixed at
 * construction so that a single listener can tell several views apart.
 */
package com.garvinex.ldskincare.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0);
    }
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg0);
    }

}
