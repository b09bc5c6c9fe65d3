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
 * One callback class serves many bindings; kind selects the branch in invoke, and binding, owner
 * and state are cast to whatever that branch expects.
 */
class ViewBindingLambda(
  private val kind: Int,
  private val binding: Any?,
  private val owner: Any?,
  private val state: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

  constructor(view: DivFlexView, style: BorderStyle, resolver: ExpressionResolver) : this(3, view, resolver, style)

  constructor(host: Any?, view: View, owner: Any?, context: BaseContext, kind: Int) : this(kind, view, owner, context)

  constructor(binder: MultiCallback, view: DivSliderView, slider: SliderElement, resolver: ExpressionResolver) : this(
    14, view, resolver, slider
  )

  constructor(callback: (Any?) -> Unit, list: ExpressionList, resolver: ExpressionResolver) : this(4, callback, resolver, list)

  constructor(
    separator: SeparatorElement?, resolver: ExpressionResolver, view: DivLineView, itemResolver: ExpressionResolver
  ) : this(9, separator, itemResolver, view)

  /**
   * o is the changed value; most branches ignore it and re-evaluate the bound expressions.
   */
  override fun invoke(o: Any?) {
    when (kind) {
      0 -> {
        val h1 = binding as TabsElement
        var ff = h1.titleStyle
        // Without an explicit title style the shared default is used, matching branch 1.
        if (ff == null) ff = NativeAdAdapter.defaultTitleStyle
        val r = ff.paddings
        val g = owner as ExpressionResolver
        val q = ff.lineHeight
        val l1 = if (q != null) (q.evaluate(g) as Number).toLong().toLong()
        else ((ff.fontSize.evaluate(g) as Number).toFloat() * 1.3f).toLong()
        // Height in dp is line height plus the style's top and bottom paddings plus the tab's
        // title top and bottom paddings; 13 + 2 + 2 + 4 + 4 gives 25 dp before conversion to
        // pixels.
        val l2 = (r.top.evaluate(g) as Number).toLong() + l1
        val l3 = (r.bottom.evaluate(g) as Number).toLong() + l2
        val f6 = h1.titlePaddings
        val l4 = (f6.top.evaluate(g) as Number).toLong() + l3
        val l5 = (f6.bottom.evaluate(g) as Number).toLong() + l4
        val i = state as TitlesLayout
        val displayMetrics = i.resources.displayMetrics
        val layoutParams = i.layoutParams
        val l6 = l5
        layoutParams.height = ViewBindings.dpToPx(l6, displayMetrics)
      }

      1 -> NativeAdAdapter.applyTitleStyle(
        (binding as DivTabsView).titleLayout, owner as ExpressionResolver, state as TitleStyle? ?: NativeAdAdapter.defaultTitleStyle
      )

      2 -> {
        val h1 = binding as TitleStyle
        val i = h1.fontSize
        val g = owner as ExpressionResolver
        val longValue = (i.evaluate(g) as Number).toLong()

        // Saturate to the Int range
        val i1: Int = if (longValue >= kotlin.Int.Companion.MIN_VALUE.toLong() && longValue <= kotlin.Int.Companion.MAX_VALUE.toLong()) {
          longValue.toInt()
        } else if (longValue < kotlin.Int.Companion.MIN_VALUE.toLong()) {
          kotlin.Int.Companion.MIN_VALUE
        } else {
          kotlin.Int.Companion.MAX_VALUE
        }

        val j1 = h1.fontSizeUnit
        val de = j1.evaluate(g) as SizeUnit
        val i2 = state as TitleTextView
        ViewBindings.applyFontSize(i2, i1, de)
        // Letter spacing takes the clamped font size, so it scales with the size actually applied.
        ViewBindings.applyLetterSpacing(i2, (h1.letterSpacing.evaluate(g) as Number).toDouble(), i1)
        val q = h1.lineHeight
        ViewBindings.applyLineHeight(i2, if (q != null) q.evaluate(g) as Long? else null, j1.evaluate(g) as SizeUnit)
      }

      3 -> {
        val i = state as BorderStyle
        val g = owner as ExpressionResolver
        val h1 = binding as DivFlexView
        h1.applyBorder(i, g)
        // Border drawing happens at draw time, so the view is invalidated to show the new style.
        h1.view.invalidate()
      }

      4 -> (binding as Function1<Any?, Unit>).invoke((state as ExpressionList).evaluate(owner as ExpressionResolver))

      5 -> {
        val g = o as CursorProvider
        val cursor = g.openCursor()
        // An empty cursor is skipped; moveToFirst also guards against a cursor that cannot be
        // positioned.
        if (cursor.getCount() != 0 && cursor.moveToFirst()) {
          do {
            val ff = FieldCursor(binding as DatabaseHelper, cursor)
            // Ids of rows passing the predicate go into a LinkedHashSet, so they keep cursor order
            // and appear once each.
            if ((owner as RowPredicate).invoke(ff) as Boolean) {
              (state as LinkedHashSet<Any?>).add(ff.id)
            }
            // The row wrapper is marked closed after each row, so it cannot be used once the
            // cursor moves on.
            ff.closed = true
          } while (cursor.moveToNext())
        }
        cursor.close()
      }

      6 -> {
        val e = o as Throwable
        // A report is made only when the mapper returns an error; a null result is dropped.
        val z = ErrorMapper.captureException(binding as (Any?) -> Unit, owner, e)
        if (z != null) ErrorReporter.reportError(state as DivConfiguration, z)
      }

      7 -> {
        val h = binding as ContainerElement
        val m = h.contentAlignmentHorizontal
        val g = owner as ExpressionResolver

        val o1 = m.evaluate(g)
        val d5 = h.contentAlignmentVertical.evaluate(g) as VerticalAlignment
        val c5 = o1 as HorizontalAlignment
        (state as DivLineView).setGravity((ViewBindings.toGravity(c5, d5)))
      }

      8 -> {
        val h = binding as ContainerElement
        val m = h.contentAlignmentHorizontal
        val g = owner as ExpressionResolver

        val o1 = m.evaluate(g)
        val d5 = h.contentAlignmentVertical.evaluate(g) as VerticalAlignment
        val c5 = o1 as HorizontalAlignment
        (state as DivSeparatorView).setGravity((ViewBindings.toGravity(c5, d5)))
      }

      9 -> {
        val e1 = (binding as SeparatorElement?)?.style
        // A separator without a style clears the divider instead of keeping the old one.
        val d: Drawable? = if (e1 != null) {
          val displayMetrics = (state as DivLineView).resources.displayMetrics
          ViewBindings.toDrawable(e1, displayMetrics, owner as ExpressionResolver)
        } else {
          null
        }
        (state as DivLineView).dividerDrawable = d
      }

      10 -> ((binding as AdapterHolder).adapter as CustomViewAdapter).bindView(o as View, owner as CustomElement, state as DivRootView)
      11 -> ImageBinder.applyFilters(binding as DivImageView, owner as BindingContext, (state as ImageElement).filters)
      12 -> IndicatorBinder.bindIndicator(binding as DivIndicatorView, owner as ExpressionResolver, state as IndicatorElement)
      13 -> {
        val h1 = binding as InputElement
        val l1 = h1.fontSize
        val g = owner as ExpressionResolver
        val longValue = (l1.evaluate(g) as Number).toLong()

        // Saturate to the Int range
        val i: Int = if (longValue >= kotlin.Int.Companion.MIN_VALUE.toLong() && longValue <= kotlin.Int.Companion.MAX_VALUE.toLong()) {
          longValue.toInt()
        } else if (longValue < kotlin.Int.Companion.MIN_VALUE.toLong()) {
          kotlin.Int.Companion.MIN_VALUE
        } else {
          kotlin.Int.Companion.MAX_VALUE
        }

        val de = h1.fontSizeUnit.evaluate(g) as SizeUnit
        val i1 = state as DivInputView
        ViewBindings.applyFontSize(i1, i, de)
        ViewBindings.applyLetterSpacing(i1, (h1.letterSpacing.evaluate(g) as Number).toDouble(), i)
      }

      14 -> MultiCallback.refreshSlider(binding as DivSliderView, state as SliderElement, owner as ExpressionResolver)
      15 -> {
        // Items are refreshed only once the gallery has an adapter; before then nothing is
        // updated.
        if (((binding as DivGalleryView).adapter as GalleryAdapter?) != null) {
          DivItemsHelper.update(owner as BaseElement, (state as BindingContext).resolver)
        }
      }

      else -> {
        // Likewise the pager items are refreshed only once its ViewPager has an adapter.
        if (((binding as DivPagerView).viewPager.adapter as DivPagerAdapter?) != null) {
          DivItemsHelper.update(owner as BaseElement, (state as BindingContext).resolver)
        }
      }
    }
  }
}
