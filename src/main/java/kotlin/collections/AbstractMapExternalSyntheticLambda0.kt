/*
 * Implements one one-argument function whose behaviour is chosen by classId: each instance pairs a
 * captured object with a branch number, and invoke casts both that object and its argument to the
 * types the branch expects. The branches format map entries and collection elements as text, pass
 * stored ad results to a callback, update collage backgrounds and editor colours, route UI events
 * to static handlers on fragments and activities, read every row of parent_frame_model into a
 * list, and register an Application/Context singleton in a Koin module. If the captured object
 * does not match its branch, the first cast throws ClassCastException. Any classId outside 0 to
 * 25, negative or above, falls to the Koin branch.
 */
package kotlin.collections

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.room.util.DBUtil
import androidx.sqlite.SQLiteConnection
import androidx.viewpager2.widget.ViewPager2

import com.adcolony.sdk.v
import com.ads.control.ads.`ElrinoAd$$ExternalSyntheticLambda1`
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.appopenad.`MaxAppOpen$showMaxAppOpenAd$1`
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.helper.adnative.params.NativeResult.FailToLoad
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost.Children
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.example.ads.Constants
import com.brivatec.collage.ui.bg.BGPacks
import com.brivatec.collage.ui.bg.Backgrounds
import com.brivatec.collage.ui.bg.adapters.BGViewPagerAdapter
import com.brivatec.collage.ui.layouts.LayoutFragment
import com.brivatec.collage.ui.layouts.viewstates.CollageMenuUpdateViewState
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.brivatec.newtruelovebyfahad.MyApp
import com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity
import com.brivatec.newtruelovebyfahad.ui.activities.pro.ProNewActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.FramesListElrinoFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.adapter.FeatureRV
import com.brivatec.newtruelovebyfahad.ui.fragments.frames.FramesFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.DraftFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.RecentlyUsedFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFrameFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.styles.StylesFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.location.zzae
import com.google.android.material.tabs.TabLayout
import com.project.common.data_source.Converters
import com.project.common.db_table.FrameParentModel
import com.project.common.feedback.FeedbackActivity
import com.project.common.feedback.Suggestions
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.repo.room.model.RecentsModel
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.getColorWithSafetyCheck
import com.valrotro.photonotification.presentation.PhotoDetectionPresenter

import java.io.File

import org.koin.android.ext.koin.`KoinExtKt$$ExternalSyntheticLambda1`
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName

// R8 lambda compiled from multiple classes
public final /* synthetic */ class AbstractMapExternalSyntheticLambda0(
    val captured: Any?,
    val classId: Int
) : Function1<Any?, Any?> {

    /**
     * Wraps a no-argument function in this type by choosing branch 24, which ignores the argument
     * and returns whatever the wrapped function returns.
     */
    constructor(function: Function0<*>) : this(function, 24)

    /**
     * Returns Unit from the side-effect branches and a String from branches 0 and 23. Branch 5
     * returns a Boolean and branch 20 a list of FrameParentModel. Branches 9 to 19, 24 and 25
     * return whatever the call they delegate to returns.
     */
    override fun invoke(input: Any?): Any? {
        when (classId) {
            // Formats one entry for the map's text form as key=value. A key or value that is the
            // map itself prints as (this Map), which stops endless recursion; for example, the
            // entry (a, map) gives a=(this Map). A null key or value prints as null.
            0 -> {
                val entry = input as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                return StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }
            1 -> {
                val listener = input as `MaxAppOpen$showMaxAppOpenAd$1`
                val message = (captured as AdError).message
                return Unit
            }
            // Branches 2 to 4 pass one stored ad result to whichever callback is given as the
            // argument: the error from a failed load, a loaded native ad, or an earned reward.
            2 -> {
                (input as AperoAdCallback).onAdFailedToLoad((captured as FailToLoad).adError)
                return Unit
            }
            3 -> {
                (input as AperoAdCallback).onNativeAdLoaded(captured as ApNativeAd)
                return Unit
            }
            4 -> {
                (input as AperoAdCallback).onUserEarnedReward(captured as ApRewardItem)
                return Unit
            }
            // True only when the given pager equals the captured child under equals.
            5 -> {
                return (input as OnboardingFragmentLazyPager) == (captured as Children)
            }
            6 -> {
                // The background path is the sticker's baseUrl, or empty when that is missing,
                // followed by its file; for example, baseUrl img/ and file bg1.png give
                // img/bg1.png. Because a null sticker or file is joined as text, a null sticker
                // yields the string null.
                val sticker = input as GetStickersQuery.Sticker?
                val value = (captured as BGPacks).collageViewModel
                var baseUrl = sticker?.baseUrl
                if (baseUrl == null) {
                    baseUrl = ""
                }
                val s = baseUrl + sticker?.file
                val currentCollageBordersModel = value.currentCollageBordersModel
                // The path is stored on the current borders model only when one exists. The update
                // below is posted either way.
                if (currentCollageBordersModel != null) {
                    currentCollageBordersModel.setCollageBG(s)
                }
                // postValue lets this run off the main thread; observers of the collage-updates
                // LiveData receive the new background in an UpdateCollageBG state.
                value._collageUpdatesLiveData
                    .postValue(CollageMenuUpdateViewState.UpdateCollageBG().apply { this.value = s })
                return Unit
            }
            // Handles each API response state. Loading and Error only log, and ShowSlowInternet
            // returns at once. Success stores the data in the shared
            // ConstantsCommon.backgroundsList and rebuilds the pager. Any other Response subtype
            // throws NoWhenBranchMatchedException.
            7 -> {
                val response = input as Response
                if (response is Response.Loading) {
                    Log.d("Morgan", "initApiObservers: ")
                } else {
                    if (response is Response.ShowSlowInternet) {
                        return Unit
                    }
                    if (response is Response.Success) {
                        // The data is stored globally before anything else is checked, so other
                        // readers of backgroundsList see it even when parentCategories is null and
                        // the UI is left as it is. A Success carrying some other data type fails
                        // this cast.
                        ConstantsCommon.backgroundsList = response.data as GetStickersQuery.Data
                        val data = ConstantsCommon.backgroundsList
                        if (data != null) {
                            val parentCategories = data.parentCategories
                            if (parentCategories != null) {
                                val backgrounds = captured as Backgrounds
                                backgrounds._binding!!.shimmerView.stopShimmer()
                                // 8 is View.GONE, so the shimmer placeholder stops taking up space
                                // once data has arrived.
                                backgrounds._binding!!.shimmerView.setVisibility(8)
                                // The old adapter is detached before a new one is built from the
                                // fresh category list.
                                backgrounds._binding!!.viewPager.setAdapter(null)
                                // Null categories are dropped once, and the same list goes to both
                                // the adapter and the tab callback, so tab i and page i refer to
                                // the same category.
                                val list = parentCategories.filterNotNull()
                                backgrounds._binding!!.viewPager.setAdapter(BGViewPagerAdapter(backgrounds, list))
                                v(backgrounds._binding!!.tabLayout, backgrounds._binding!!.viewPager, `ElrinoAd$$ExternalSyntheticLambda1`(15, backgrounds, list)).attach()
                                backgrounds.collageViewModel.resetViewState()
                            }
                        }
                    } else {
                        if (response !is Response.Error) {
                            throw NoWhenBranchMatchedException()
                        }
                        Log.d("Morgan", "initApiObservers: ")
                    }
                }
                return Unit
            }
            8 -> {
                // Only the exact string Update restyles the layout editor; null or any other
                // string returns Unit without effect. The whole restyle runs inside runCatching,
                // so an exception from any view call is discarded and Unit is still returned.
                val s2 = input as String?
                if (s2 != null && s2 == "Update") {
                    val layoutFragment = captured as LayoutFragment
                    runCatching {
                        if (layoutFragment._binding != null) {
                            val context = layoutFragment.getContext()
                            if (context != null) {
                                (layoutFragment._binding!!.rootVTop as ConstraintLayout).setBackgroundColor(getColorWithSafetyCheck(R.color.editor_bar_clr, context))
                                (layoutFragment._binding!!.tickImg as ImageView).setImageTintList(ColorStateList.valueOf(getColorWithSafetyCheck(R.color.selected_txt_clr, context)))
                                (layoutFragment._binding!!.viewPager as ViewPager2).setBackground(null)
                                (layoutFragment._binding!!.viewPager as ViewPager2).setBackgroundColor(getColorWithSafetyCheck(R.color.surface_clr, context))
                                (layoutFragment._binding!!.crossImg as ImageView).setImageTintList(ColorStateList.valueOf(getColorWithSafetyCheck(R.color.btn_icon_clr, context)))
                                (layoutFragment._binding!!.tabLayout as TabLayout).setBackground(null)
                                (layoutFragment._binding!!.tabLayout as TabLayout).setBackgroundColor(getColorWithSafetyCheck(R.color.editor_bar_clr, context))
                                // Each tab is recoloured inside its own runCatching, so one
                                // failing tab does not stop the rest. The selected tab gets
                                // selected_color and every other tab gets tab_txt_clr. When no tab
                                // is selected, the position is -1 and all tabs get tab_txt_clr.
                                val tabCount = (layoutFragment._binding!!.tabLayout as TabLayout).getTabCount()
                                for (i in 0 until tabCount) {
                                    runCatching {
                                        val tabAt = (layoutFragment._binding!!.tabLayout as TabLayout).getTabAt(i)
                                        if (tabAt != null) {
                                            val parent = tabAt.parent
                                            if (parent != null) {
                                                val selectedTabPosition = parent.getSelectedTabPosition()
                                                if (selectedTabPosition != -1 && selectedTabPosition == tabAt.getPosition()) {
                                                    layoutFragment.setColor(tabAt, ContextCompat.getColor(context, R.color.selected_color))
                                                } else {
                                                    layoutFragment.setColor(tabAt, ContextCompat.getColor(context, R.color.tab_txt_clr))
                                                }
                                            } else {
                                                // A tab with no parent TabLayout throws here. Its
                                                // inner runCatching swallows the error, so only that
                                                // tab is skipped.
                                                throw IllegalArgumentException("Tab not attached to a TabLayout")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit
                }
                return Unit
            }
            // Branches 9 to 19 pass the captured screen and the typed argument to a static handler
            // on that screen's class and return its result. The argument casts are nullable, so a
            // null argument reaches the handler unchanged.
            9 -> {
                return ProActivity.onBooleanChanged(captured as ProActivity, input as Boolean?)
            }
            10 -> {
                return ProNewActivity.onBooleanChanged(captured as ProNewActivity, input as Boolean?)
            }
            11 -> {
                return FramesListElrinoFragment.onFramesResponse(captured as FramesListElrinoFragment, input as Response?)
            }
            12 -> {
                return FavouriteFragment.onFrameSelected(captured as FavouriteFragment, input as FeatureRV.FrameModel?)
            }
            13 -> {
                return FramesFragment.onFrameSelected(captured as FramesFragment, input as FramesRV.FrameModel?)
            }
            14 -> {
                return DraftFragment.onDraftSelected(captured as DraftFragment, input as FrameParentModel?)
            }
            15 -> {
                return RecentlyUsedFragment.onRecentSelected(captured as RecentlyUsedFragment, input as RecentsModel?)
            }
            16 -> {
                return SearchFragment.onBooleanChanged(captured as SearchFragment, input as Boolean?)
            }
            17 -> {
                return SearchFrameFragment.onBooleanChanged(captured as SearchFrameFragment, input as Boolean?)
            }
            18 -> {
                return StylesFragment.onFrameSelected(captured as StylesFragment, input as FramesRV.FrameModel?)
            }
            19 -> {
                return TemplatesFragment.onFrameSelected(captured as TemplatesFragment, input as FramesRV.FrameModel?)
            }
            // Reads every row of parent_frame_model into a new list of FrameParentModel; an empty
            // table gives an empty list. The connection comes in as the argument, and the captured
            // object supplies the converters.
            20 -> {
                val connection = input as SQLiteConnection
                val frameDao = captured as zzae
                val prepare = connection.prepare("SELECT * FROM parent_frame_model")
                return ArrayList<Any>().apply {
                    try {
                        // Every column index is looked up by name once, before stepping through
                        // rows. getColumnIndexOrThrow throws if any named column is missing from
                        // the result.
                        val idIndex = DBUtil.getColumnIndexOrThrow(prepare, "id")
                        val nameIndex = DBUtil.getColumnIndexOrThrow(prepare, "name")
                        val framePathIndex = DBUtil.getColumnIndexOrThrow(prepare, "framePath")
                        val typeIndex = DBUtil.getColumnIndexOrThrow(prepare, "type")
                        val maskIndex = DBUtil.getColumnIndexOrThrow(prepare, "mask")
                        val bgPathIndex = DBUtil.getColumnIndexOrThrow(prepare, "bgPath")
                        val thumbnailPathIndex = DBUtil.getColumnIndexOrThrow(prepare, "thumbnailPath")
                        val blurRadiusIndex = DBUtil.getColumnIndexOrThrow(prepare, "blurRadius")
                        val borderBgColorIndex = DBUtil.getColumnIndexOrThrow(prepare, "borderBgColor")
                        val borderBgColorOpacityIndex = DBUtil.getColumnIndexOrThrow(prepare, "borderBgColorOpacity")
                        val borderSizeIndex = DBUtil.getColumnIndexOrThrow(prepare, "borderSize")
                        val borderRadiusIndex = DBUtil.getColumnIndexOrThrow(prepare, "borderRadius")
                        val piecesIndex = DBUtil.getColumnIndexOrThrow(prepare, "pieces")
                        val themeIndex = DBUtil.getColumnIndexOrThrow(prepare, "theme")
                        val collageTypeIndex = DBUtil.getColumnIndexOrThrow(prepare, "collageType")
                        val templatePositionIndex = DBUtil.getColumnIndexOrThrow(prepare, "templatePosition")
                        val collageBgIndex = DBUtil.getColumnIndexOrThrow(prepare, "collageBg")
                        val editorIndex = DBUtil.getColumnIndexOrThrow(prepare, "editor")
                        val selectedIdIndex = DBUtil.getColumnIndexOrThrow(prepare, "selectedId")
                        val originalWidthIndex = DBUtil.getColumnIndexOrThrow(prepare, "originalWidth")
                        val originalHeightIndex = DBUtil.getColumnIndexOrThrow(prepare, "originalHeight")
                        val borderBgColorPositionIndex = DBUtil.getColumnIndexOrThrow(prepare, "borderBgColorPosition")
                        val paddingIndex = DBUtil.getColumnIndexOrThrow(prepare, "padding")
                        val collageStyleIndex = DBUtil.getColumnIndexOrThrow(prepare, "collageStyle")
                        val effectMatrixIndex = DBUtil.getColumnIndexOrThrow(prepare, "effectMatix")
                        val ratioIndex = DBUtil.getColumnIndexOrThrow(prepare, "ratio")
                        val isComplexShapesIndex = DBUtil.getColumnIndexOrThrow(prepare, "isComplexShapes")
                        val categoryNameIndex = DBUtil.getColumnIndexOrThrow(prepare, "categoryName")
                        // step advances one row at a time and returns false after the last row,
                        // which ends the loop.
                        while (prepare.step()) {
                            val id = prepare.getLong(idIndex)
                            // Text columns become null when the SQL value is NULL. Numeric columns
                            // are read directly and narrowed: Double to Float, Long to Int.
                            val name = if (prepare.isNull(nameIndex)) null else prepare.getText(nameIndex)
                            val framePath = if (prepare.isNull(framePathIndex)) null else prepare.getText(framePathIndex)
                            val type = if (prepare.isNull(typeIndex)) null else prepare.getText(typeIndex)
                            val mask = if (prepare.isNull(maskIndex)) null else prepare.getText(maskIndex)
                            val bgPath = if (prepare.isNull(bgPathIndex)) null else prepare.getText(bgPathIndex)
                            val thumbnailPath = if (prepare.isNull(thumbnailPathIndex)) null else prepare.getText(thumbnailPathIndex)
                            val blurRadius = prepare.getDouble(blurRadiusIndex).toFloat()
                            // toInt keeps the low 32 bits. A colour stored as 4294901760
                            // (0xFFFF0000) reads back as the ARGB int -65536.
                            val borderBgColor = prepare.getLong(borderBgColorIndex).toInt()
                            val borderBgColorOpacity = prepare.getDouble(borderBgColorOpacityIndex).toFloat()
                            val borderSize = prepare.getDouble(borderSizeIndex).toFloat()
                            val borderRadius = prepare.getDouble(borderRadiusIndex).toFloat()
                            val pieces = prepare.getLong(piecesIndex).toInt()
                            val theme = prepare.getLong(themeIndex).toInt()
                            val collageType = prepare.getLong(collageTypeIndex).toInt()
                            val templatePosition = prepare.getLong(templatePositionIndex).toInt()
                            val collageBg = if (prepare.isNull(collageBgIndex)) null else prepare.getText(collageBgIndex)
                            val editor = if (prepare.isNull(editorIndex)) null else prepare.getText(editorIndex)
                            val selectedId = prepare.getLong(selectedIdIndex)
                            val originalWidth = prepare.getLong(originalWidthIndex).toInt()
                            val originalHeight = prepare.getLong(originalHeightIndex).toInt()
                            val borderBgColorPosition = prepare.getLong(borderBgColorPositionIndex).toInt()
                            val padding = prepare.getDouble(paddingIndex).toFloat()
                            // collageStyle is read with no NULL check and mapped to its enum by
                            // the captured object's static string-to-enum helper.
                            val collageStyle = zzae.__CollageStyle_stringToEnum(prepare.getText(collageStyleIndex))
                            // The effect-matrix text, or null when the column is NULL, is turned
                            // into a float array by the Converters instance that the captured
                            // object holds.
                            val effectMatrix = (frameDao.zzc as Converters).toFloatArray(if (prepare.isNull(effectMatrixIndex)) null else prepare.getText(effectMatrixIndex))
                            val ratio = if (prepare.isNull(ratioIndex)) null else prepare.getText(ratioIndex)
                            // isComplexShapes is stored as an integer, and any nonzero value
                            // becomes true.
                            add(FrameParentModel(id, name, framePath, type, mask, bgPath, thumbnailPath, blurRadius, borderBgColor, borderBgColorOpacity, borderSize, borderRadius, pieces, theme, collageType, templatePosition, collageBg, editor, selectedId, originalWidth, originalHeight, borderBgColorPosition, padding, collageStyle, effectMatrix, ratio, prepare.getLong(isComplexShapesIndex).toInt() != 0, if (prepare.isNull(categoryNameIndex)) null else prepare.getText(categoryNameIndex)))
                        }
                    } finally {
                        // The statement is closed even when an index lookup or a row conversion
                        // throws, and the exception still propagates.
                        prepare.close()
                    }
                }
            }
            // Adds the chosen suggestion's text to the feedback activity's tag collection.
            21 -> {
                val suggestions = input as Suggestions
                (captured as FeedbackActivity).feedbackTags.add(suggestions.text)
                return Unit
            }
            // Passes a detected photo string to the presenter. The cast is to a non-null String,
            // so a null argument fails here.
            22 -> {
                (captured as PhotoDetectionPresenter).onPhotoDetected(input as String)
                return Unit
            }
            23 -> {
                // Formats one element for the collection's text form. An element that is the
                // collection itself prints as (this Collection), which avoids infinite recursion.
                return if (input === (captured as AbstractCollection<*>)) "(this Collection)" else input.toString()
            }
            24 -> {
                return (captured as Function0<*>).invoke()
            }
            25 -> {
                // Looks up the value at the given position through the captured values view. The
                // argument must be an Int.
                return (captured as `AbstractMap$values$1`).get(input as Int)
            }
            else -> {
                // Registers a singleton definition in the root scope of the given Koin module.
                // With an application, the primary type is Application, and Context is then bound
                // to the same factory. Without one, only a Context definition is registered.
                val module = input as Module
                val application = captured as MyApp?
                if (application != null) {
                    val definitionLambda = `KoinExtKt$$ExternalSyntheticLambda1`(application, 0)
                    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                    val beanDefinition = BeanDefinition(rootScopeQualifier, Application::class, definitionLambda, Kind.Singleton, emptyList())
                    val singleInstanceFactory = SingleInstanceFactory(beanDefinition)
                    module.indexPrimaryType(singleInstanceFactory)
                    // The factory joins the eager list only when the module was declared to create
                    // its instances at start, so it is built during startup rather than on first
                    // use.
                    if (module._createdAtStart) {
                        module.eagerInstances.add(singleInstanceFactory)
                    }
                    val koinDefinition = KoinDefinition(module, singleInstanceFactory)
                    val contextClass = Context::class
                    // Adding Context as a secondary type and mapping the key <Context full
                    // name>::<root qualifier> to the same factory means that resolving either
                    // Context or Application yields the one Application instance.
                    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + contextClass
                    module.mappings.put(contextClass.getFullName() + "::" + rootScopeQualifier, singleInstanceFactory)
                } else {
                    val definitionLambda2 = `KoinExtKt$$ExternalSyntheticLambda1`(application, 1)
                    val rootScopeQualifier2 = ScopeRegistry.rootScopeQualifier
                    val bean = BeanDefinition(rootScopeQualifier2, Context::class, definitionLambda2, Kind.Singleton, emptyList())
                    val factory = SingleInstanceFactory(bean)
                    module.indexPrimaryType(factory)
                    // As in the other branch, the instance is created eagerly only for modules
                    // flagged to create at start. No secondary type or extra mapping is added
                    // here.
                    if (module._createdAtStart) {
                        module.eagerInstances.add(factory)
                    }
                }
                return Unit
            }
        }
    }
}
