/*
 * Stand-in for the KProgressHUD library (io.github.rupinderjeet:kprogresshud), which no registry
 * here serves. Written from MainActivity's calls alone: a dialog with a spinning arc and the label
 * under it, over a screen dimmed by the dim amount.
 */
package io.github.rupinderjeet.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView

class KProgressHUD private constructor(context: Context) {

    /**
     * Only the spinning style exists in this stub, while the library also offers determinate pie,
     * annular and bar styles.
     */
    enum class Style { SPIN_INDETERMINATE }

    private val density = context.resources.displayMetrics.density
    private var animationSpeed = 1

    private val spinner = object : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 4 * density
            strokeCap = Paint.Cap.ROUND
        }

        override fun onDraw(canvas: Canvas) {
            val inset = paint.strokeWidth
            canvas.drawArc(inset, inset, width - inset, height - inset, 0f, 270f, false, paint)
        }
    }

    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        setPadding(0, (8 * density).toInt(), 0, 0)
    }

    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = (16 * density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 10 * density
            }
            addView(spinner, LinearLayout.LayoutParams((40 * density).toInt(), (40 * density).toInt()))
            addView(label, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Spinning is the one style there is. */
    fun setStyle(style: Style) = this

    fun setLabel(text: String) = apply { label.text = text }

    fun setCancellable(cancellable: Boolean) = apply { dialog.setCancelable(cancellable) }

    /** 1 turns the arc once a second; each step above that turns it that many times faster. */
    fun setAnimationSpeed(speed: Int) = apply { animationSpeed = speed }

    fun setDimAmount(dimAmount: Float) = apply { dialog.window?.setDimAmount(dimAmount) }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() = apply {
        spinner.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                .apply {
                    duration = 1000L / animationSpeed
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
        )
        dialog.show()
    }

    fun dismiss() {
        spinner.clearAnimation()
        dialog.dismiss()
    }

    companion object {
        fun create(context: Context) = KProgressHUD(context)
    }
}
