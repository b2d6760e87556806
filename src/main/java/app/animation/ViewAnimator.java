/*
 * Plays a one-shot entrance animation on a View. It first snaps the view to an offset, a zero
 * alpha or both, then builds an AnimatorSet that slides or fades it back to its resting state.
 * position picks the timing: -1 uses fixed delays, and any other value staggers the start by
 * (position + 1) steps so list items appear one after another. type picks the motion, and a type
 * outside 1 to 4 leaves the view untouched. It sets view properties directly and starts animators,
 * so call it on the view's UI thread.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    // type: 1=Down ,2=Fade In ,3=Right ,4=Left
    // position -1 uses a fixed delay; otherwise the delay grows with the position
    public static void playEntranceAnimation(final View view, int position, int type) {

        // Only exactly -1 takes the fixed-timing branch; every other value, negatives included,
        // goes to the staggered branch below.
        if (position == -1) {

            switch (type) {
                case 1:
                    // View Down Animation
                    view.setTranslationY(800f);
                    // The single-value alpha animator below reads its start from the current
                    // alpha, so setting 0 here makes it fade from 0 to 1. It has no duration set,
                    // so it runs for the animator default of 300 ms and finishes before the slide.
                    view.setAlpha(0f);

                    AnimatorSet animatorSetDown = new AnimatorSet();
                    ObjectAnimator translateDown = ObjectAnimator.ofFloat(view, "translationY", 800f, 0f);
                    ObjectAnimator objectAnimatorDown = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    translateDown.setStartDelay(0);
                    // 3 * 150 = 450 ms, three times the 150 ms slide used in the staggered branch.
                    translateDown.setDuration(3 * 150);
                    animatorSetDown.playTogether(translateDown, objectAnimatorDown);
                    animatorSetDown.start();
                    break;
                case 2:
                    // View Fade in Animation
                    view.setAlpha(0f);

                    AnimatorSet animatorSetFade = new AnimatorSet();
                    // Starts after a fixed 250 ms and runs 500 ms, passing alpha 0.5 about
                    // halfway.
                    ObjectAnimator objectAnimatorFade = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f);
                    ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                    objectAnimatorFade.setStartDelay(250);
                    objectAnimatorFade.setDuration(500);
                    animatorSetFade.play(objectAnimatorFade);
                    animatorSetFade.start();
                    break;
                case 3:
                    // View Right Animation
                    view.setTranslationX(-400f);
                    view.setAlpha(0.f);

                    AnimatorSet animatorSetLeft = new AnimatorSet();
                    // Starts 400 px left of its layout position and slides right into place.
                    ObjectAnimator translateLeft = ObjectAnimator.ofFloat(view, "translationX", -400f, 0f);
                    ObjectAnimator objectAnimatorLeft = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                    // playTogether starts both animators at once, but each keeps its own start
                    // delay. The alpha animator has none, so the view is already fading in during
                    // the 150 ms before it moves.
                    translateLeft.setStartDelay(150);
                    translateLeft.setDuration(2 * 150);
                    animatorSetLeft.playTogether(translateLeft, objectAnimatorLeft);
                    animatorSetLeft.start();
                    break;
                case 4:
                    // View Left Animation
                    view.setTranslationX(view.getX() + 400f);
                    view.setAlpha(0.f);

                    AnimatorSet animatorSetRight = new AnimatorSet();
                    // getX() is left plus the current translation, so the offset just set is left
                    // + translation + 400; for example, left 20 and translation 0 give 420 px.
                    // Reading getTranslationX() reuses that value as the start, and the view
                    // slides leftward into place.
                    ObjectAnimator translateRight = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), 0f);
                    ObjectAnimator objectAnimatorRight = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                    translateRight.setStartDelay(150);
                    translateRight.setDuration(2 * 150);
                    animatorSetRight.playTogether(translateRight, objectAnimatorRight);
                    animatorSetRight.start();
                    break;
            }

        } else {
            switch (type) {
                case 1:
                    // View Down Animation
                    view.setTranslationY(500f);
                    view.setAlpha(0f);

                    AnimatorSet animatorSetDown = new AnimatorSet();
                    // Drops from 500 px below its position, a shorter fall than the fixed branch's
                    // 800 px.
                    ObjectAnimator translateDown = ObjectAnimator.ofFloat(view, "translationY", 500f, 0f);
                    ObjectAnimator objectAnimatorDown = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    // Each position adds 150 ms: position 0 waits 150 ms and position 2 waits 450
                    // ms. The long literal keeps the product in long arithmetic.
                    translateDown.setStartDelay((position + 1) * 150L);
                    // The duration equals the 150 ms step, so each item lands just as the next one
                    // starts moving.
                    translateDown.setDuration(150);
                    animatorSetDown.playTogether(translateDown, objectAnimatorDown);
                    animatorSetDown.start();
                    break;
                case 2:
                    // View Fade In Animation
                    view.setAlpha(0f);

                    AnimatorSet animatorSetZoom = new AnimatorSet();
                    ObjectAnimator objectAnimatorScaleZoom = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f);
                    ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                    // Multiplying before dividing keeps precision: position 0 gives 500 / 3 = 166
                    // ms and position 2 gives 1500 / 3 = 500 ms. With steps of about 166 ms and
                    // 500 ms fades, several items fade at the same time.
                    objectAnimatorScaleZoom.setStartDelay((position + 1) * 500L / 3);
                    objectAnimatorScaleZoom.setDuration(500);
                    animatorSetZoom.play(objectAnimatorScaleZoom);
                    animatorSetZoom.start();
                    break;
                case 3:
                    // View Right Animation
                    view.setTranslationX(-400f);
                    view.setAlpha(0.f);

                    AnimatorSet animatorSetLeft = new AnimatorSet();
                    ObjectAnimator translateLeft = ObjectAnimator.ofFloat(view, "translationX", -400f, 0f);
                    ObjectAnimator objectAnimatorLeft = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                    // Same 150 ms stagger and 150 ms slide as the downward case.
                    translateLeft.setStartDelay((position + 1) * 150L);
                    translateLeft.setDuration(150);
                    animatorSetLeft.playTogether(translateLeft, objectAnimatorLeft);
                    animatorSetLeft.start();
                    break;
                case 4:
                    // View Left Animation
                    view.setTranslationX(view.getX() + 400f);
                    view.setAlpha(0.f);

                    AnimatorSet animatorSetRight = new AnimatorSet();
                    ObjectAnimator translateRight = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), 0f);
                    ObjectAnimator objectAnimatorRight = ObjectAnimator.ofFloat(view, "alpha", 1f);
                    ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                    // The offset again comes from getX(), so views further right start further
                    // away, yet all cover the distance in the same 150 ms.
                    translateRight.setStartDelay((position + 1) * 150L);
                    translateRight.setDuration(150);
                    animatorSetRight.playTogether(translateRight, objectAnimatorRight);
                    animatorSetRight.start();
                    break;
            }
        }
    }
}
