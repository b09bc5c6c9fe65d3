/*
 * Runs one of nine view-binding actions, picked by the integer kind, each time an observed value
 * changes. The constructors only store their arguments in six untyped slots. invoke casts those
 * slots back to the types its branch expects. Most branches re-read expressions through an
 * ExpressionResolver and push the results into a div view. The kind 1 branch instead writes the
 * value into a variable, keeping its last value and the looked-up variable in two Ref.ObjectRef
 * holders shared with the creator.
 */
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
 * Slot meanings depend on kind, and nothing checks them when the object is built. A kind paired
 * with the wrong slot types fails with ClassCastException only when invoke runs.
 */
class DivBindingLambda private constructor(
  private val kind: Int,
  private val target: Any?,
  private val source: Any?,
  private val extra: Any?,
  private val data: Any?,
  private val context: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

  /**
   * Fixes kind 3, with the image element in data and the resolver in extra.
   */
  constructor(
    target: DivImageView, source: ImageBinder, context: BindingContext, data: ImageElement, extra: ExpressionResolver
  ) : this(3, target, source, extra, data, context)

  /**
   * Fixes kind 8, which is served by the else branch of invoke. The container argument is not
   * stored.
   */
  constructor(
    container: q2_2, target: DivBlock, source: SizeSource?, extra: ExpressionResolver, data: DisplayMetrics, context: DivFooter
  ) : this(8, target, source, extra, data, context)

  /**
   * The caller-supplied kind must match the slot types its branch casts to, since the view is
   * stored as source.
   */
  constructor(target: Any?, view: View, context: BindingContext, extra: Any?, data: Any?, kind: Int) : this(
    kind, target, view, extra, data, context
  )

  constructor(target: Any?, source: Any?, extra: Any?, data: Any?, context: Any?, kind: Int) : this(
    kind, target, source, extra, data, context
  )

  /**
   * Same slots as the previous constructor, but data comes before context in the argument list and
   * extra is typed as a resolver.
   */
  constructor(target: Any?, source: Any?, data: Any?, context: Any?, extra: ExpressionResolver, kind: Int) : this(
    kind, target, source, extra, data, context
  )

  /**
   * value is the new value pushed by the observed expression or variable; several
   * branches ignore it and re-read their inputs from the resolver.
   */
  override fun invoke(value: Any?) {
    // Any kind outside 0 to 7 falls into else, the shadow branch that kind 8 builds.
    when (kind) {
      0 -> {
        val titleLayout = (source as DivTabsView).titleLayout
        val card = data as CardElement
        val bindingContext = context as BindingContext
        (target as NativeAdAdapter).bindTitle(titleLayout, extra as ExpressionResolver, card, bindingContext)
      }

      1 -> {
        // Both Ref holders belong to the creator, so the last value and the cached variable
        // survive across calls.
        val lastValue = target as Ref.ObjectRef<Any?>
        // Only values that differ from the last seen one are pushed to the variable
        if (lastValue.element != value) {
          lastValue.element = value
          val variableRef = source as Ref.ObjectRef<Any?>
          var variable = variableRef.element as NativeAdCallback?
          if (variable == null) {
            variable = (extra as VariableController).findVariable(data as String)
            variableRef.element = variable
          }
          // lastValue is already updated at this point, so a value that found no variable is not
          // retried until the value changes.
          variable?.setValue((context as i0_2).n(value))
        }
      }

      2 -> (target as DivSelectView).applyBackground(extra as Drawable, source as View, data as List<*>, context as BindingContext)
      3 -> {
        val image = value as NativeAdView
        val imageView = target as DivImageView
        // Once the view reports an image as loaded, later values are ignored. Values of any other
        // NativeAdView subtype are also ignored.
        if (!imageView.isImageLoaded()) {
          if (image is NativeAdImage) {
            // The bitmap is set first and the element's filters are applied afterwards through the
            // binding context.
            imageView.setCurrentBitmapWithoutFilters(image.bitmap)

            val element = data as ImageElement
            val bindingContext = context as BindingContext
            ImageBinder.applyFilters(imageView, bindingContext, element.filters)

            imageView.setTag(R.id.image_loaded_flag, false)

            val tintColor = element.tintColor
            val resolver = extra as ExpressionResolver
            // A null tint is passed when the element has no tintColor. The tint mode is always
            // evaluated.
            ImageBinder.applyTint(imageView, if (tintColor != null) tintColor.evaluate(resolver) as Int? else null, element.tintMode.evaluate(resolver) as TintMode)
          } else if (image is NativeAdPlaceholder) {
            imageView.setTag(R.id.image_loaded_flag, false)
            imageView.setImageDrawable(image.drawable)
          }
        }
      }

      4 -> {
        // value must be a Number or this cast throws. The converted integer is not used
        // afterwards.
        value as Number
        value.toInt()
        val i = extra as SelectElement
        val j = data as SelectElement
        (target as d3).d(source as DivTextView, context as BindingContext, i, j)
      }

      5 -> {
        val intValue = value as Number
        // value is an index into the option list; an index outside the list throws
        // IndexOutOfBoundsException.
        val option = (source as ArrayList<*>)[intValue.toInt()] as SelectOption
        // The view's current text is read before the call, and the same view is also passed on as
        // data.
        val text = (data as DivTextView).text.toString()
        val binder = target as d3
        val rootView = context as DivRootView
        val resolver = extra as ExpressionResolver
        d3.c(binder, option, text, data, rootView, resolver)
      }

      6 -> {
        val footer = source as DivFooter
        val lineHeight = footer.lineHeight
        val resolver = extra as ExpressionResolver
        // The line height is null when the footer declares none, and the font-size unit is applied
        // with it.
        val lineHeightValue = if (lineHeight != null) lineHeight.evaluate(resolver) as Long? else null
        val unit = footer.fontSizeUnit.evaluate(resolver) as SizeUnit
        val block = target as DivBlock
        ViewBindings.applyLineHeight(block, lineHeightValue, unit)
        // q2_2.r runs only when the footer has ranges or images.
        if (footer.ranges != null || footer.images != null) (data as q2_2).r(block, context as BindingContext, footer)
      }

      7 -> {
        val list: List<*> = value as List<*>
        val gradient = data as ColorSource
        val metrics = context as DisplayMetrics
        val binder = target as q2_2
        val radius = gradient.radius
        val resolver = extra as ExpressionResolver
        // Radius and both centre coordinates are resolved against the display metrics before the
        // colour list in value is applied to the view in source.
        val radiusValue = q2_2.N(radius, metrics, resolver)
        val centerX = q2_2.M(gradient.centerX, metrics, resolver)
        val centerY = q2_2.M(gradient.centerY, metrics, resolver)
        binder.p(source as DivBlock, radiusValue, centerX, centerY, list)
      }

      else -> {
        val shadow = source as SizeSource?
        val shadowParams: ShadowParams?
        if (shadow != null) {
          val metrics = data as DisplayMetrics
          val textColor = (context as DivFooter).textColor
          val resolver = extra as ExpressionResolver
          // The text colour is evaluated as a Number and converted to Int for the shadow
          // parameters.
          shadowParams = q2_2.G(shadow, resolver, metrics, (textColor.evaluate(resolver) as Number).toInt())
        } else {
          shadowParams = null
        }
        // v is called in both cases, with null when there is no shadow source.
        q2_2.v(target as DivBlock, shadowParams)
      }
    }
  }
}
