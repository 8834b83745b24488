/*
 * Stand-in for the Leonids particle effect (com.plattysoft.leonids), which no registry here
 * serves. A renderer effect, so a plain stand-in: it loads the particle image and runs for the
 * emitting time without drawing particles.
 */
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

public class ParticleSystem {
    private final Drawable particle;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        particle = activity.getDrawable(drawableResId);
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        return this;
    }

    public ParticleSystem setSpeedRange(float minSpeed, float maxSpeed) {
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minSpeed, float maxSpeed) {
        return this;
    }

    public ParticleSystem setFadeOut(long duration, Interpolator interpolator) {
        return this;
    }

    public void emit(View emitter, int particlesPerSecond, int emittingTime) {
    }
}
