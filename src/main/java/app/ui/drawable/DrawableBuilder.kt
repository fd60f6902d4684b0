/*
 * Builds GradientDrawable backgrounds from flat shape parameters and installs them on a view,
 * either directly or inside a StateListDrawable keyed by view state. setStateBackground resolves
 * seven drawables (checked, checkable, focused, pressed, selected, enabled and normal), using a
 * caller-supplied drawable when one is given and otherwise calling createDrawable with that
 * state's parameter group. An IntHolder shared across these calls counts how many drawables exist.
 * That count, and whether the normal drawable is among them, decides whether the background is
 * left alone, set directly or wrapped in a state list. dpToPx and isZero handle unit conversion
 * and the all-zero check.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import base.ext.dp2px

object DrawableBuilder {
    /**
     * Returns null when every numeric parameter is zero; otherwise returns a GradientDrawable with
     * corners, fill and stroke applied and adds one to holder.value. Dimensions go through dp2px,
     * while colors, orientation and gradientType are used as given.
     */
    fun createDrawable(
        view: View,
        holder: IntHolder,
        radius: Float,
        topLeftRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float,
        topRightRadius: Float,
        solidColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        dashWidth: Float,
        dashGap: Float,
        orientation: Int,
        gradientType: Int,
        startColor: Int,
        centerColor: Int,
        endColor: Int,
        centerX: Float,
        centerY: Float,
        gradientRadius: Float
    ): Drawable? {
        // Exact-zero test across all eighteen numeric inputs; a single nonzero value, even just a
        // stroke color, is enough to build a drawable.
        if (isZero(radius) && isZero(topLeftRadius) && isZero(bottomLeftRadius) && isZero(
                bottomRightRadius
            ) && isZero(
                topRightRadius
            ) && isZero(solidColor) && isZero(strokeColor) && isZero(strokeWidth) && isZero(
                dashWidth
            ) && isZero(
                dashGap
            ) && isZero(orientation) && isZero(gradientType)
            && isZero(startColor) && isZero(centerColor) && isZero(endColor) && isZero(centerX) && isZero(
                centerY
            ) && isZero(gradientRadius)
        ) {
            // Null makes setStateBackground leave this state out; holder is not incremented on
            // this path.
            return null
        }
        val gradientDrawable = GradientDrawable()
        // A nonzero uniform radius overrides the per-corner values: radius 4 with topLeftRadius 10
        // still puts dpToPx(view, 4) in all eight slots.
        if (radius != 0.0f) {
            gradientDrawable.cornerRadii = floatArrayOf(
                dpToPx(
                    view,
                    radius
                ), dpToPx(
                    view,
                    radius
                ), dpToPx(view, radius), dpToPx(
                    view,
                    radius
                ), dpToPx(view, radius), dpToPx(
                    view,
                    radius
                ), dpToPx(
                    view,
                    radius
                ), dpToPx(view, radius)
            )
        } else {
            // cornerRadii holds an x/y pair per corner in the order top-left, top-right,
            // bottom-right, bottom-left, so each corner value appears twice.
            gradientDrawable.cornerRadii = floatArrayOf(
                dpToPx(
                    view,
                    topLeftRadius
                ), dpToPx(
                    view,
                    topLeftRadius
                ), dpToPx(view, topRightRadius), dpToPx(
                    view,
                    topRightRadius
                ), dpToPx(view, bottomRightRadius), dpToPx(
                    view,
                    bottomRightRadius
                ), dpToPx(
                    view,
                    bottomLeftRadius
                ), dpToPx(view, bottomLeftRadius)
            )
        }
        // A nonzero solid color wins, and the gradient colors, type, orientation and center are
        // then ignored; color 0 counts as unset, so a fully transparent fill cannot be requested
        // this way.
        if (solidColor != 0) {
            gradientDrawable.setColor(solidColor)
        } else if (startColor != 0 || centerColor != 0 || endColor != 0) {
            // The center stop is included only when nonzero: start 0xFFFF0000, center 0 and end
            // 0xFF0000FF give a two-stop array, while a zero start or end stays in the array as a
            // transparent stop.
            gradientDrawable.colors = if (centerColor != 0) intArrayOf(startColor, centerColor, endColor) else intArrayOf(startColor, endColor)
            // Passed straight to GradientDrawable, where 0 is linear, 1 radial and 2 sweep.
            gradientDrawable.gradientType = gradientType
            // Codes 0 to 7 move the gradient's start point clockwise by 45 degrees from the top (0
            // top-to-bottom, 2 right-to-left, 4 bottom-to-top, 6 left-to-right); any other value,
            // negative ones included, falls back to top-to-bottom.
            when (orientation) {
                0 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.TOP_BOTTOM

                1 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.TR_BL

                2 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.RIGHT_LEFT

                3 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.BR_TL

                4 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.BOTTOM_TOP

                5 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.BL_TR

                6 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.LEFT_RIGHT

                7 -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.TL_BR

                else -> gradientDrawable.orientation =
                    GradientDrawable.Orientation.TOP_BOTTOM
            }
            // Center and radius only affect a radial gradient, so they are set only when
            // gradientType is 1.
            if (gradientType == 1) {
                // Zero means unset and becomes 0.5, the middle of the bounds; an explicit center
                // of exactly 0 cannot be chosen, while 0.01 passes through.
                gradientDrawable.setGradientCenter(
                    if (centerX == 0.0f) 0.5f else centerX,
                    if (centerY == 0.0f) 0.5f else centerY
                )
                // Converted from dp, unlike the unitless center fractions above.
                gradientDrawable.gradientRadius = dpToPx(view, gradientRadius)
            }
        }
        // Counts only drawables built here, since supplied drawables are counted in
        // setStateBackground. setStroke runs even when the stroke width and color are zero, and
        // the width uses dp2px's own result while the dash sizes go through dpToPx as floats.
        holder.value++
        gradientDrawable.setStroke(
            dp2px(
                view.context,
                strokeWidth
            ),
            strokeColor,
            dpToPx(view, dashWidth),
            dpToPx(view, dashGap)
        )
        return gradientDrawable
    }

    /**
     * Seven groups of eighteen values line up positionally with createDrawable's parameters, the
     * last float of each group going to gradientRadius. A non-null drawable argument for a state
     * replaces that state's whole group. Nothing changes when no state yields a drawable.
     */
    fun setStateBackground(
        view: View,
        normalRadius: Float,
        normalTopRadius: Float,
        normalBottomRadius: Float,
        normalLeftRadius: Float,
        normalRightRadius: Float,
        normalSolidColor: Int,
        normalStrokeColor: Int,
        normalStrokeWidth: Float,
        normalDashStrokeWidth: Float,
        normalDashGapWidth: Float,
        normalOrientation: Int,
        normalGradientType: Int,
        normalStartColor: Int,
        normalCenterColor: Int,
        normalEndColor: Int,
        normalCenterColorX: Float,
        normalCenterColorY: Float,
        normalRadiusColorOk: Float,
        checkedRadius: Float,
        checkedTopRadius: Float,
        checkedBottomRadius: Float,
        checkedLeftRadius: Float,
        checkedRightRadius: Float,
        checkedSolidColor: Int,
        checkedStrokeColor: Int,
        checkedStrokeWidth: Float,
        checkedDashStrokeWidth: Float,
        checkedDashGapWidth: Float,
        checkedOrientation: Int,
        checkedGradientType: Int,
        checkedStartColor: Int,
        checkedCenterColor: Int,
        checkedEndColor: Int,
        checkedCenterColorX: Float,
        checkedCenterColorY: Float,
        checkedRadiusColorOk: Float,
        checkableRadius: Float,
        checkableTopRadius: Float,
        checkableBottomRadius: Float,
        checkableLeftRadius: Float,
        checkableRightRadius: Float,
        checkableSolidColor: Int,
        checkableStrokeColor: Int,
        checkableStrokeWidth: Float,
        checkableDashStrokeWidth: Float,
        checkableDashGapWidth: Float,
        checkableOrientation: Int,
        checkableGradientType: Int,
        checkableStartColor: Int,
        checkableCenterColor: Int,
        checkableEndColor: Int,
        checkableCenterColorX: Float,
        checkableCenterColorY: Float,
        checkableRadiusColorOk: Float,
        focusedRadius: Float,
        focusedTopRadius: Float,
        focusedBottomRadius: Float,
        focusedLeftRadius: Float,
        focusedRightRadius: Float,
        focusedSolidColor: Int,
        focusedStrokeColor: Int,
        focusedStrokeWidth: Float,
        focusedDashStrokeWidth: Float,
        focusedDashGapWidth: Float,
        focusedOrientation: Int,
        focusedGradientType: Int,
        focusedStartColor: Int,
        focusedCenterColor: Int,
        focusedEndColor: Int,
        focusedCenterColorX: Float,
        focusedCenterColorY: Float,
        focusedRadiusColorOk: Float,
        pressedRadius: Float,
        pressedTopRadius: Float,
        pressedBottomRadius: Float,
        pressedLeftRadius: Float,
        pressedRightRadius: Float,
        pressedSolidColor: Int,
        pressedStrokeColor: Int,
        pressedStrokeWidth: Float,
        pressedDashStrokeWidth: Float,
        pressedDashGapWidth: Float,
        pressedOrientation: Int,
        pressedGradientType: Int,
        pressedStartColor: Int,
        pressedCenterColor: Int,
        pressedEndColor: Int,
        pressedCenterColorX: Float,
        pressedCenterColorY: Float,
        pressedRadiusColorOk: Float,
        selectedRadius: Float,
        selectedTopRadius: Float,
        selectedBottomRadius: Float,
        selectedLeftRadius: Float,
        selectedRightRadius: Float,
        selectedSolidColor: Int,
        selectedStrokeColor: Int,
        selectedStrokeWidth: Float,
        selectedDashStrokeWidth: Float,
        selectedDashGapWidth: Float,
        selectedOrientation: Int,
        selectedGradientType: Int,
        selectedStartColor: Int,
        selectedCenterColor: Int,
        selectedEndColor: Int,
        selectedCenterColorX: Float,
        selectedCenterColorY: Float,
        selectedRadiusColorOk: Float,
        enableRadius: Float,
        enableTopRadius: Float,
        enableBottomRadius: Float,
        enableLeftRadius: Float,
        enableRightRadius: Float,
        enableSolidColor: Int,
        enableStrokeColor: Int,
        enableStrokeWidth: Float,
        enableDashStrokeWidth: Float,
        enableDashGapWidth: Float,
        enableOrientation: Int,
        enableGradientType: Int,
        enableStartColor: Int,
        enableCenterColor: Int,
        enableEndColor: Int,
        enableCenterColorX: Float,
        enableCenterColorY: Float,
        enableRadiusColorOk: Float,

        checkedDrawable: Drawable?,
        checkableDrawable: Drawable?,
        focusedDrawable: Drawable?,
        pressedDrawable: Drawable?,
        selectedDrawable: Drawable?,
        enableDrawable: Drawable?,
        normalDrawable: Drawable?
    ) {
        // Shared counter: each non-null drawable, whether supplied or built, adds one, so after
        // the seven resolutions it holds how many states have a drawable, from 0 to 7.
        val holder = IntHolder(0)
        // A supplied drawable is counted inside also and ends the elvis. Only a null argument
        // leads to createDrawable, which may itself return null and leave the count unchanged.
        val normalDrawable = normalDrawable?.also { holder.value++ } ?: createDrawable(
            view, holder,
            normalRadius,
            normalTopRadius,
            normalBottomRadius,
            normalLeftRadius,
            normalRightRadius,
            normalSolidColor,
            normalStrokeColor,
            normalStrokeWidth,
            normalDashStrokeWidth,
            normalDashGapWidth,
            normalOrientation,
            normalGradientType,
            normalStartColor,
            normalCenterColor,
            normalEndColor,
            normalCenterColorX,
            normalCenterColorY,
            normalRadiusColorOk
        )

        val checkedDrawable = checkedDrawable?.also { holder.value++ } ?: createDrawable(
            view, holder,
            checkedRadius,
            checkedTopRadius,
            checkedBottomRadius,
            checkedLeftRadius,
            checkedRightRadius,
            checkedSolidColor,
            checkedStrokeColor,
            checkedStrokeWidth,
            checkedDashStrokeWidth,
            checkedDashGapWidth,
            checkedOrientation,
            checkedGradientType,
            checkedStartColor,
            checkedCenterColor,
            checkedEndColor,
            checkedCenterColorX,
            checkedCenterColorY,
            checkedRadiusColorOk
        )

        val checkableDrawable = checkableDrawable?.also { holder.value++ } ?: createDrawable(
            view, holder, checkableRadius,
            checkableTopRadius,
            checkableBottomRadius,
            checkableLeftRadius,
            checkableRightRadius,
            checkableSolidColor,
            checkableStrokeColor,
            checkableStrokeWidth,
            checkableDashStrokeWidth,
            checkableDashGapWidth,
            checkableOrientation,
            checkableGradientType,
            checkableStartColor,
            checkableCenterColor,
            checkableEndColor,
            checkableCenterColorX,
            checkableCenterColorY,
            checkableRadiusColorOk
        )

        val focusedDrawable = focusedDrawable?.also { holder.value++ } ?: createDrawable(
            view, holder, focusedRadius,
            focusedTopRadius,
            focusedBottomRadius,
            focusedLeftRadius,
            focusedRightRadius,
            focusedSolidColor,
            focusedStrokeColor,
            focusedStrokeWidth,
            focusedDashStrokeWidth,
            focusedDashGapWidth,
            focusedOrientation,
            focusedGradientType,
            focusedStartColor,
            focusedCenterColor,
            focusedEndColor,
            focusedCenterColorX,
            focusedCenterColorY,
            focusedRadiusColorOk
        )

        val pressedDrawable = pressedDrawable?.also { holder.value++ } ?: createDrawable(
            view, holder, pressedRadius,
            pressedTopRadius,
            pressedBottomRadius,
            pressedLeftRadius,
            pressedRightRadius,
            pressedSolidColor,
            pressedStrokeColor,
            pressedStrokeWidth,
            pressedDashStrokeWidth,
            pressedDashGapWidth,
            pressedOrientation,
            pressedGradientType,
            pressedStartColor,
            pressedCenterColor,
            pressedEndColor,
            pressedCenterColorX,
            pressedCenterColorY,
            pressedRadiusColorOk
        )

        val selectedDrawable = selectedDrawable?.also { holder.value++ } ?: createDrawable(
            view, holder, selectedRadius,
            selectedTopRadius,
            selectedBottomRadius,
            selectedLeftRadius,
            selectedRightRadius,
            selectedSolidColor,
            selectedStrokeColor,
            selectedStrokeWidth,
            selectedDashStrokeWidth,
            selectedDashGapWidth,
            selectedOrientation,
            selectedGradientType,
            selectedStartColor,
            selectedCenterColor,
            selectedEndColor,
            selectedCenterColorX,
            selectedCenterColorY,
            selectedRadiusColorOk
        )

        val enableDrawable = enableDrawable?.also { holder.value++ } ?: createDrawable(
            view, holder, enableRadius,
            enableTopRadius,
            enableBottomRadius,
            enableLeftRadius,
            enableRightRadius,
            enableSolidColor,
            enableStrokeColor,
            enableStrokeWidth,
            enableDashStrokeWidth,
            enableDashGapWidth,
            enableOrientation,
            enableGradientType,
            enableStartColor,
            enableCenterColor,
            enableEndColor,
            enableCenterColorX,
            enableCenterColorY,
            enableRadiusColorOk
        )

        // No state has a drawable, so the current background is kept as it is.
        if (holder.value == 0) {
            return
        }
        // With only the normal drawable present, it is set without a state list. If the single
        // drawable belongs to another state, the state-list path below runs instead, with the old
        // background as its fallback.
        if (holder.value == 1 && normalDrawable != null) {
            view.setBackground(normalDrawable)
            return
        }
        // StateListDrawable picks the first entry whose states match, so the add order below is
        // the priority: checked, checkable, focused, pressed, selected, enabled, then the
        // fallback. A view that is both pressed and enabled shows the pressed drawable. When an
        // enabled drawable is present, the fallback shows only on a disabled view that matches no
        // earlier state.
        val stateListDrawable = StateListDrawable()
        if (checkedDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                checkedDrawable
            )
        }
        if (checkableDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checkable),
                checkableDrawable
            )
        }
        if (focusedDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_focused),
                focusedDrawable
            )
        }
        if (pressedDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                pressedDrawable
            )
        }
        if (selectedDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_selected),
                selectedDrawable
            )
        }
        if (enableDrawable != null) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_enabled),
                enableDrawable
            )
        }
        if (normalDrawable != null) {
            // A spec whose first entry is 0 matches every state set, so this is the catch-all and
            // has to stay last, or it would hide the entries above it.
            stateListDrawable.addState(intArrayOf(0), normalDrawable)
        } else {
            // Without a normal drawable, the view's current background becomes the fallback. It is
            // read here, before setBackground replaces it below.
            if (view.background != null) {
                stateListDrawable.addState(intArrayOf(0), view.background)
            }
        }
        view.setBackground(stateListDrawable)
    }

    /**
     * Adapts dp2px's result to the Float that cornerRadii, gradientRadius and the dash sizes need.
     */
    fun dpToPx(view: View, dp: Float): Float {
        return dp2px(view.context, dp).toFloat()
    }

    /**
     * The Int and Float overloads let the all-zero check in createDrawable cover colors, codes and
     * dimensions alike.
     */
    fun isZero(i: Int): Boolean {
        return i == 0
    }

    /**
     * Exact comparison: 0.001f is not zero, while -0.0f equals 0.0f and counts as zero.
     */
    fun isZero(f: Float): Boolean {
        return f == 0.0f
    }
}
