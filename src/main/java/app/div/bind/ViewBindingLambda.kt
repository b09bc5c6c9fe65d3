/*
 * Re-applies one of seventeen bindings, chosen by kind, whenever an observed expression or data
 * source changes. Three untyped slots (binding, owner, state) hold whatever the constructor
 * received, and invoke casts them to the types its branch needs. Most branches evaluate element
 * expressions through an ExpressionResolver and write the results into a div view. Other branches
 * forward an evaluated list to a callback, collect cursor rows that pass a predicate, report
 * mapped errors, or refresh list items when an adapter is attached.
 */
package app.div.bind

import android.graphics.drawable.Drawable
import android.view.View
import binders.IndicatorBinder
import bindingbase.BaseContext
import custom.CustomViewAdapter
import database.DatabaseHelper
import database.FieldCursor
import divcore.BindingContext
import divcore.DivRootView
import divmodel.BaseElement
import divmodel.BorderStyle
import divmodel.ContainerElement
import divmodel.CustomElement
import divmodel.HorizontalAlignment
import divmodel.ImageElement
import divmodel.IndicatorElement
import divmodel.InputElement
import divmodel.SeparatorElement
import divmodel.SizeUnit
import divmodel.SliderElement
import divmodel.TabsElement
import divmodel.TitleStyle
import divmodel.VerticalAlignment
import divview.DivFlexView
import divview.DivGalleryView
import divview.DivImageView
import divview.DivIndicatorView
import divview.DivInputView
import divview.DivLineView
import divview.DivPagerView
import divview.DivSeparatorView
import divview.DivSliderView
import divview.DivTabsView
import errors.ErrorReporter
import expression.ExpressionList
import expression.ExpressionResolver
import failures.ErrorMapper
import filters.RowPredicate
import gallery.GalleryAdapter
import holder.AdapterHolder
import dispatch.ImageBinder
import kotlin.jvm.internal.Lambda
import org.chromium.net.MultiCallback
import pager.DivPagerAdapter
import scope.DivConfiguration
import state.DivItemsHelper
import storage.CursorProvider
import viewext.ViewBindings
import widget.TitleTextView
import widget.TitlesLayout
import java.util.LinkedHashSet

/**
 * The meaning of each slot depends on kind. A mismatched pairing throws ClassCastException when
 * invoke runs.
 */
class ViewBindingLambda(
  private val kind: Int,
  private val binding: Any?,
  private val owner: Any?,
  private val state: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

  /**
   * Kind 3, with the resolver in owner and the border style in state.
   */
  constructor(view: DivFlexView, style: BorderStyle, resolver: ExpressionResolver) : this(3, view, resolver, style)

  /**
   * The host argument is not stored.
   */
  constructor(host: Any?, view: View, owner: Any?, context: BaseContext, kind: Int) : this(kind, view, owner, context)

  /**
   * The MultiCallback argument is not stored. Kind 14 calls a static method on that class instead.
   */
  constructor(binder: MultiCallback, view: DivSliderView, slider: SliderElement, resolver: ExpressionResolver) : this(
    14, view, resolver, slider
  )

  constructor(callback: (Any?) -> Unit, list: ExpressionList, resolver: ExpressionResolver) : this(4, callback, resolver, list)

  /**
   * Only the item resolver is kept. The first resolver is discarded.
   */
  constructor(
    separator: SeparatorElement?, resolver: ExpressionResolver, view: DivLineView, itemResolver: ExpressionResolver
  ) : this(9, separator, itemResolver, view)

  /**
   * value is the changed value; most branches ignore it and re-evaluate the bound expressions.
   */
  override fun invoke(value: Any?) {
    // Every kind above 15 takes the else branch, which expects a pager view.
    when (kind) {
      0 -> {
        val tabs = binding as TabsElement
        var titleStyle = tabs.titleStyle
        if (titleStyle == null) titleStyle = NativeAdAdapter.defaultTitleStyle
        val paddings = titleStyle.paddings
        val resolver = owner as ExpressionResolver
        val lineHeight = titleStyle.lineHeight
        // With no explicit line height, the font size times 1.3 is truncated toward zero. For
        // example, a size of 12 gives 15.
        val lineHeightDp = if (lineHeight != null) (lineHeight.evaluate(resolver) as Number).toLong()
        else ((titleStyle.fontSize.evaluate(resolver) as Number).toFloat() * 1.3f).toLong()
        val withStyleTop = (paddings.top.evaluate(resolver) as Number).toLong() + lineHeightDp
        val withStylePaddings = (paddings.bottom.evaluate(resolver) as Number).toLong() + withStyleTop
        val titlePaddings = tabs.titlePaddings
        val withTitleTop = (titlePaddings.top.evaluate(resolver) as Number).toLong() + withStylePaddings
        // The height in dp is line height plus style paddings plus title paddings. For example, 15
        // + 8 + 8 + 6 + 6 = 43 dp, which is converted to pixels below.
        val heightDp = (titlePaddings.bottom.evaluate(resolver) as Number).toLong() + withTitleTop
        val titlesLayout = state as TitlesLayout
        val displayMetrics = titlesLayout.resources.displayMetrics
        val layoutParams = titlesLayout.layoutParams
        layoutParams.height = ViewBindings.dpToPx(heightDp, displayMetrics)
      }

      // A null style in state falls back to the shared default title style.
      1 -> NativeAdAdapter.applyTitleStyle(
        (binding as DivTabsView).titleLayout, owner as ExpressionResolver, state as TitleStyle? ?: NativeAdAdapter.defaultTitleStyle
      )

      2 -> {
        val titleStyle = binding as TitleStyle
        val fontSize = titleStyle.fontSize
        val resolver = owner as ExpressionResolver
        val longValue = (fontSize.evaluate(resolver) as Number).toLong()

        // Saturate to the Int range
        val clampedFontSize: Int = if (longValue >= kotlin.Int.Companion.MIN_VALUE.toLong() && longValue <= kotlin.Int.Companion.MAX_VALUE.toLong()) {
          // For example, a size of 3,000,000,000 is too large for Int and becomes Int.MAX_VALUE.
          longValue.toInt()
        } else if (longValue < kotlin.Int.Companion.MIN_VALUE.toLong()) {
          kotlin.Int.Companion.MIN_VALUE
        } else {
          kotlin.Int.Companion.MAX_VALUE
        }

        val fontSizeUnit = titleStyle.fontSizeUnit
        val unit = fontSizeUnit.evaluate(resolver) as SizeUnit
        val textView = state as TitleTextView
        ViewBindings.applyFontSize(textView, clampedFontSize, unit)
        // Letter spacing is scaled using the clamped font size, not the raw Long.
        ViewBindings.applyLetterSpacing(textView, (titleStyle.letterSpacing.evaluate(resolver) as Number).toDouble(), clampedFontSize)
        val lineHeight = titleStyle.lineHeight
        // The line height uses the evaluated font-size unit and is null when the style defines
        // none.
        ViewBindings.applyLineHeight(textView, if (lineHeight != null) lineHeight.evaluate(resolver) as Long? else null, fontSizeUnit.evaluate(resolver) as SizeUnit)
      }

      3 -> {
        val borderStyle = state as BorderStyle
        val resolver = owner as ExpressionResolver
        val flexView = binding as DivFlexView
        flexView.applyBorder(borderStyle, resolver)
        // The view is invalidated so the new border is drawn.
        flexView.view.invalidate()
      }

      // The incoming value is ignored. The whole expression list is re-evaluated and passed to the
      // callback.
      4 -> (binding as Function1<Any?, Unit>).invoke((state as ExpressionList).evaluate(owner as ExpressionResolver))

      5 -> {
        val cursorProvider = value as CursorProvider
        val cursor = cursorProvider.openCursor()
        // An empty cursor skips the loop but is still closed below.
        if (cursor.getCount() != 0 && cursor.moveToFirst()) {
          do {
            // Each row gets its own wrapper over the shared cursor. The wrapper is marked closed
            // once the predicate has seen it.
            val row = FieldCursor(binding as DatabaseHelper, cursor)
            if ((owner as RowPredicate).invoke(row) as Boolean) {
              (state as LinkedHashSet<Any?>).add(row.id)
            }
            row.closed = true
          } while (cursor.moveToNext())
        }
        cursor.close()
      }

      6 -> {
        val throwable = value as Throwable
        val error = ErrorMapper.captureException(binding as (Any?) -> Unit, owner, throwable)
        // Nothing is reported when the mapper returns null.
        if (error != null) ErrorReporter.reportError(state as DivConfiguration, error)
      }

      7 -> {
        // Kinds 7 and 8 differ only in the view type that receives the gravity.
        val container = binding as ContainerElement
        val horizontalExpression = container.contentAlignmentHorizontal
        val resolver = owner as ExpressionResolver

        val horizontalValue = horizontalExpression.evaluate(resolver)
        val vertical = container.contentAlignmentVertical.evaluate(resolver) as VerticalAlignment
        val horizontal = horizontalValue as HorizontalAlignment
        (state as DivLineView).setGravity(ViewBindings.toGravity(horizontal, vertical))
      }

      8 -> {
        val container = binding as ContainerElement
        val horizontalExpression = container.contentAlignmentHorizontal
        val resolver = owner as ExpressionResolver

        val horizontalValue = horizontalExpression.evaluate(resolver)
        val vertical = container.contentAlignmentVertical.evaluate(resolver) as VerticalAlignment
        val horizontal = horizontalValue as HorizontalAlignment
        (state as DivSeparatorView).setGravity(ViewBindings.toGravity(horizontal, vertical))
      }

      9 -> {
        // A null separator or a separator without a style clears the divider.
        val style = (binding as SeparatorElement?)?.style
        val divider: Drawable? = if (style != null) {
          val displayMetrics = (state as DivLineView).resources.displayMetrics
          ViewBindings.toDrawable(style, displayMetrics, owner as ExpressionResolver)
        } else {
          null
        }
        (state as DivLineView).dividerDrawable = divider
      }

      // Here value is the view to bind, while the custom element and root view come from the
      // slots.
      10 -> ((binding as AdapterHolder).adapter as CustomViewAdapter).bindView(value as View, owner as CustomElement, state as DivRootView)
      11 -> ImageBinder.applyFilters(binding as DivImageView, owner as BindingContext, (state as ImageElement).filters)
      12 -> IndicatorBinder.bindIndicator(binding as DivIndicatorView, owner as ExpressionResolver, state as IndicatorElement)
      13 -> {
        // Same font-size handling as kind 2, without the line-height step.
        val input = binding as InputElement
        val fontSize = input.fontSize
        val resolver = owner as ExpressionResolver
        val longValue = (fontSize.evaluate(resolver) as Number).toLong()

        // Saturate to the Int range
        val clampedFontSize: Int = if (longValue >= kotlin.Int.Companion.MIN_VALUE.toLong() && longValue <= kotlin.Int.Companion.MAX_VALUE.toLong()) {
          longValue.toInt()
        } else if (longValue < kotlin.Int.Companion.MIN_VALUE.toLong()) {
          kotlin.Int.Companion.MIN_VALUE
        } else {
          kotlin.Int.Companion.MAX_VALUE
        }

        val unit = input.fontSizeUnit.evaluate(resolver) as SizeUnit
        val inputView = state as DivInputView
        ViewBindings.applyFontSize(inputView, clampedFontSize, unit)
        ViewBindings.applyLetterSpacing(inputView, (input.letterSpacing.evaluate(resolver) as Number).toDouble(), clampedFontSize)
      }

      14 -> MultiCallback.refreshSlider(binding as DivSliderView, state as SliderElement, owner as ExpressionResolver)
      15 -> {
        // Items are updated only when the gallery already has an adapter. Otherwise the change is
        // ignored.
        if (((binding as DivGalleryView).adapter as GalleryAdapter?) != null) {
          DivItemsHelper.update(owner as BaseElement, (state as BindingContext).resolver)
        }
      }

      else -> {
        // Same rule for the pager: items are updated only when its ViewPager has an adapter.
        if (((binding as DivPagerView).viewPager.adapter as DivPagerAdapter?) != null) {
          DivItemsHelper.update(owner as BaseElement, (state as BindingContext).resolver)
        }
      }
    }
  }
}
