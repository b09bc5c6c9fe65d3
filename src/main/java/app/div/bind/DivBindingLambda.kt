package app.div.bind

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.i0_2
import background.DivSelectView
import com.adcolony.sdk.d3
import com.adcolony.sdk.q2_2
import com.yandex.mobile.ads.R
import divcore.BindingContext
import divcore.DivRootView
import divmodel.CardElement
import divmodel.ColorSource
import divmodel.DivFooter
import divmodel.ImageElement
import divmodel.SelectElement
import divmodel.SizeSource
import divmodel.SizeUnit
import divmodel.TintMode
import divview.DivBlock
import divview.DivImageView
import divview.DivTabsView
import divview.DivTextView
import expression.ExpressionResolver
import dispatch.ImageBinder
import imageloading.NativeAdImage
import imageloading.NativeAdPlaceholder
import imageloading.NativeAdView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import selection.SelectOption
import shadow.ShadowParams
import variable.NativeAdCallback
import variables.VariableController
import viewext.ViewBindings
import java.util.ArrayList

/**
 * One callback class serves several unrelated bindings; kind selects the branch in invoke, and
 * each branch casts target, source, extra, data and context to the types its constructor supplied,
 * so a constructor passing the wrong kind fails with a ClassCastException on first call.
 */
class DivBindingLambda private constructor(
  private val kind: Int,
  private val target: Any?,
  private val source: Any?,
  private val extra: Any?,
  private val data: Any?,
  private val context: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

  constructor(
    target: DivImageView, source: ImageBinder, context: BindingContext, data: ImageElement, extra: ExpressionResolver
  ) : this(3, target, source, extra, data, context)

  /**
   * The container argument is not stored; the else branch of invoke relies on the static q2_2
   * helpers instead.
   */
  constructor(
    container: q2_2, target: DivBlock, source: SizeSource?, extra: ExpressionResolver, data: DisplayMetrics, context: DivFooter
  ) : this(8, target, source, extra, data, context)

  constructor(target: Any?, view: View, context: BindingContext, extra: Any?, data: Any?, kind: Int) : this(
    kind, target, view, extra, data, context
  )

  constructor(target: Any?, source: Any?, extra: Any?, data: Any?, context: Any?, kind: Int) : this(
    kind, target, source, extra, data, context
  )

  constructor(target: Any?, source: Any?, data: Any?, context: Any?, extra: ExpressionResolver, kind: Int) : this(
    kind, target, source, extra, data, context
  )

  /**
   * The argument b is the new value pushed by the observed expression or variable; several
   * branches ignore it and re-read their inputs from the resolver.
   */
  override fun invoke(b: Any?) {
    when (kind) {
      0 -> {
        val titleLayout = (source as DivTabsView).titleLayout
        val j = data as CardElement
        val k1 = context as BindingContext
        (target as NativeAdAdapter).bindTitle(titleLayout, extra as ExpressionResolver, j, k1)
      }

      1 -> {
        // target holds the last value seen, so repeated notifications of an equal value do nothing
        // and cannot loop back through the variable.
        val g = target as Ref.ObjectRef<Any?>
        // Only values that differ from the last seen one are pushed to the variable
        if (g.element != b) {
          g.element = b
          val h = source as Ref.ObjectRef<Any?>
          var b1 = h.element as NativeAdCallback?
          if (b1 == null) {
            b1 = (extra as VariableController).findVariable(data as String)
            h.element = b1
          }
          b1?.setValue((context as i0_2).n(b))
        }
      }

      2 -> (target as DivSelectView).applyBackground(extra as Drawable, source as View, data as List<*>, context as BindingContext)
      3 -> {
        val i = b as NativeAdView
        val g = target as DivImageView
        // An image already marked loaded is left alone, so a late preview or placeholder cannot
        // overwrite the real image.
        if (!g.isImageLoaded()) {
          if (i is NativeAdImage) {
            g.setCurrentBitmapWithoutFilters(i.bitmap)

            val j = data as ImageElement
            val k1 = context as BindingContext
            ImageBinder.applyFilters(g, k1, j.filters)

            // The flag is set to false after filters are applied, so the preview still counts as
            // not loaded and the real image may replace it.
            g.setTag(R.id.image_loaded_flag, false)

            val e = j.tintColor
            val i2 = extra as ExpressionResolver
            // A null tint colour is passed through as null rather than defaulted.
            ImageBinder.applyTint(g, if (e != null) e.evaluate(i2) as Int? else null, j.tintMode.evaluate(i2) as TintMode)
          } else if (i is NativeAdPlaceholder) {
            g.setTag(R.id.image_loaded_flag, false)
            g.setImageDrawable(i.drawable)
          }
        }
      }

      4 -> {
        b as Number
        b.toInt()
        val i = extra as SelectElement
        val j = data as SelectElement
        (target as d3).d(source as DivTextView, context as BindingContext, i, j)
      }

      5 -> {
        val intValue = b as Number
        // b is an index into the option list; an index outside the list throws
        // IndexOutOfBoundsException.
        val bItem = (source as ArrayList<*>)[intValue.toInt()] as SelectOption
        val s = (data as DivTextView).text.toString()
        val g = target as d3
        val k1 = context as DivRootView
        val i = extra as ExpressionResolver
        d3.c(g, bItem, s, data, k1, i)
      }

      6 -> {
        val h = source as DivFooter
        val e = h.lineHeight
        val i = extra as ExpressionResolver
        val l = if (e != null) e.evaluate(i) as Long? else null
        val de = h.fontSizeUnit.evaluate(i) as SizeUnit
        val g = target as DivBlock
        ViewBindings.applyLineHeight(g, l, de)
        // Spans are rebuilt only when ranges or images exist, which skips the work for plain text.
        if (h.ranges != null || h.images != null) (data as q2_2).r(g, context as BindingContext, h)
      }

      7 -> {
        val list: List<*> = b as List<*>
        val j = data as ColorSource
        val k1 = context as DisplayMetrics
        val g = target as q2_2
        val d = j.radius
        val i = extra as ExpressionResolver
        val dd = q2_2.N(d, k1, i)
        val x = q2_2.M(j.centerX, k1, i)
        val x1 = q2_2.M(j.centerY, k1, i)
        (g).p(source as DivBlock, dd, x, x1, list)
      }

      else -> {
        // A null source clears the shadow, since null is passed on to q2_2.v.
        val h = source as SizeSource?
        val d: ShadowParams?
        if (h != null) {
          val j = data as DisplayMetrics
          val e = (context as DivFooter).textColor
          val i = extra as ExpressionResolver
          d = q2_2.G(h, i, j, (e.evaluate(i) as Number).toInt())
        } else {
          d = null
        }
        q2_2.v(target as DivBlock, d)
      }
    }
  }
}
