/*
 * Bundles unrelated helpers and callbacks behind one class whose instances are told apart only by
 * the classId passed to the constructor. The companion holds stateless utilities: a path filter, a
 * logging Bundle template, ALPN name encoding over okhttp Protocol values, a VM check and logging
 * entry points. Two composables draw a gallery toolbar from snapshot states and report every tap
 * by passing a marker object to the caller's myCallback. The remaining overrides return fixed
 * values, build a collection picked by classId, forward errors, record the OpenCV connection
 * result in ConstantsCommon, and register token text with the SDK Logger.
 */
package com.iab.omid.library.bigosg.a

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState as ParcelableSnapshotMutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.ProfileManager
import com.facebook.internal.Logger
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads_identifier.zzj
import com.google.android.gms.internal.stats.zze
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.huawei.hmf.tasks.Tasks
import com.project.common.utils.ConstantsCommon
import com.project.gallery.compose_views.ImageEditorBackPress
import com.project.gallery.compose_views.ImageEditorDoneBtn
import com.project.gallery.compose_views.ImageEditorDoneBtnMultipleImage
import com.project.gallery.compose_views.ImageEditorFolderDropDown
import com.project.gallery.compose_views.ImageEditorFolderDropDownBtn
import com.project.gallery.compose_views.ImageEditorNextBtnMultipleImage
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import okhttp3.ConnectionPool
import okhttp3.Protocol
import okio.Buffer
import okio.Path
import org.opencv.android.InstallCallbackInterface
import org.opencv.android.LoaderCallbackInterface

/**
 * One type serves many interfaces at once; classId is read only by construct, so every other
 * override behaves the same for every instance.
 */
class e(val classId: Int) : LoaderCallbackInterface, AccessTokenManager.RefreshTokenInfo,
    RewardItem,
    zzj,
    zze, ObjectConstructor<Any>,
    Consumer<Any>,
    Predicate<Any> {

    companion object {

        /**
         * Rejects only names ending in ".class", ignoring case, so "A.CLASS" gives false while
         * "a.txt" or "Foo.classes" gives true.
         */
        @JvmStatic
        fun keepPath(path: Path): Boolean {
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun newAuthorizationLoggingBundle(authLoggerId: String?): Bundle {
            // Every key starts with a digit from 0 to 6, so sorting the keys as strings gives
            // logger id, timestamp, result, method, error code, error message, extras.
            val bundle = Bundle()
            // Milliseconds since the epoch, read once when the bundle is built.
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            // A null authLoggerId is stored as a null string value, so the key is still present.
            bundle.putString("0_auth_logger_id", authLoggerId)
            // The five remaining keys start as empty strings, so every one of the seven keys
            // always exists in the returned bundle.
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        /**
         * Keeps the input order but drops HTTP_1_0, because ALPN lists only protocols above it; an
         * empty input gives an empty list.
         */
        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val result = ArrayList<Protocol>()
            for (e in protocols) {
                if (e !== Protocol.HTTP_1_0) result.add(e)
            }

            // Maps each kept enum to its wire name, e.g. [HTTP_1_0, HTTP_1_1, HTTP_2] becomes
            // ["http/1.1", "h2"].
            return ArrayList(List(result.size) { i -> result[i].protocol })
        }

        /**
         * Encodes the names in the ALPN wire form, each prefixed by its length: [HTTP_1_1, HTTP_2]
         * gives 8, "http/1.1", 2, "h2", twelve bytes in all.
         */
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in alpnProtocolNames(protocols)) {
                // writeByte keeps only the low eight bits of the length, so each name must stay
                // under 256 characters to read back correctly.
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }

            // Drains the buffer into a new array; with no names left after filtering the result is
            // empty.
            return result.readByteArray()
        }

        /**
         * Detects if users are running android OS.
         *
         * @return true if running android.
         */
        @JvmStatic
        fun isAndroid(): Boolean {
            // Literal-first equality returns false rather than failing when the property is unset
            // and getProperty returns null.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * Forwards unchanged to logString, so both overloads share the same behavior check.
         */
        @JvmStatic
        fun log(behavior: LoggingBehavior, tag: String, string: String) {
            logString(behavior, tag, string)
        }

        /**
         * format and args are never read, so no message text is built from them.
         */
        @JvmStatic
        fun log(
            behavior: LoggingBehavior,
            tag: String,
            format: String,
            vararg args: Any
        ) {
            // Only the behavior check is made; nothing is written out.
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }

        @JvmStatic
        fun logString(behavior: LoggingBehavior, tag: String, string: String) {
            // Only the behavior check is made; nothing is written out.
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }
    }

    /**
     * Draws the editor toolbar: a drag handle, a back icon, a tappable folder title with an arrow
     * and spinner, and a done control. Each tap passes a marker object to myCallback, and the
     * caller decides what to do by checking which marker arrived.
     */
    @Composable
    fun CreateToolBar(
        name: ParcelableSnapshotMutableState<String>,
        loading: ParcelableSnapshotMutableState<Boolean>,
        showDivider: ParcelableSnapshotMutableState<Boolean>,
        showFolders: ParcelableSnapshotMutableState<Boolean>,
        showPrimaryTick: ParcelableSnapshotMutableState<Boolean>,
        myCallback: (Any?) -> Unit
    ) {
        // Reading each state's value during composition subscribes this composable to it, so
        // changing any of the five states recomposes the toolbar.
        val menuTitle by rememberUpdatedState(name.value)
        val isLoading by rememberUpdatedState(loading.value)
        // showDivider chooses between two layouts: true shows the drag handle, hides the back icon
        // and shows the boxed next button; false shows back and tick icons.
        val showAllOrUnSelect by rememberUpdatedState(showDivider.value)
        val isOpenFolder by rememberUpdatedState(showFolders.value)
        val showAction by rememberUpdatedState(showPrimaryTick.value)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.editor_bar_clr), RectangleShape)
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The handle is 15% of the width and 4dp tall, centred; clipping after the height
            // rounds its ends.
            if (showAllOrUnSelect) {
                val splitColor = colorResource(id = R.color.camera_back_color)
                Divider(
                    color = splitColor,
                    modifier = Modifier
                        .fillMaxWidth(0.15f)
                        .height(4.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .align(alignment = Alignment.CenterHorizontally),
                    thickness = 4.dp
                )
            }
            // The top padding drops from 8dp to 4dp when the handle is shown, which offsets the
            // space the handle takes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(
                        start = 4.dp,
                        top = if (showAllOrUnSelect) 4.dp else 8.dp,
                        end = 4.dp,
                        bottom = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Alpha 0 hides the back icon but keeps its slot. With weights back .4, title 2,
                // tick .45 the back slot gets about 14% of 2.85; with 1, 2, .8 it gets about 26%
                // of 3.8.
                Icon(
                    painter = painterResource(
                        id = if (showAllOrUnSelect) R.drawable.next_button_unselected else R.drawable.back_logo
                    ), contentDescription = "back_logo",
                    modifier = Modifier
                        .alpha(if (showAllOrUnSelect) 0f else 1f)
                        .weight(if (showAllOrUnSelect) 1f else .4f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = colorResource(id = R.color.primary_50)),
                            enabled = true,
                            onClick = {
                                myCallback(ImageEditorBackPress)
                            }),
                    tint = Color.Unspecified
                )
                // Weight 2 gives the title row the largest share in both layouts, about 70% or 53%
                // of the width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(2f), horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the title sends ImageEditorFolderDropDownBtn; long names are cut to
                    // one line with an ellipsis.
                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                            .wrapContentWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = colorResource(id = R.color.primary_50)),
                                enabled = true,
                                onClick = {
                                    myCallback(ImageEditorFolderDropDownBtn)
                                }),
                        text = menuTitle,
                        color = colorResource(id = R.color.tab_txt_clr),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Tapping the arrow sends ImageEditorFolderDropDown, separate from the title
                    // tap. rotate comes before padding and clickable, so the whole arrow turns
                    // 180° while folders are open.
                    Image(
                        painter = painterResource(id = R.drawable.arrow_down_logo),
                        contentDescription = "dropDownIcon",
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth(unbounded = true)
                            .rotate(if (isOpenFolder) 180f else 0f)
                            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = colorResource(id = R.color.primary_50)),
                                enabled = true,
                                onClick = { myCallback(ImageEditorFolderDropDown) }),
                        contentScale = ContentScale.Inside
                    )
                    // The 15dp spinner sits inside the title row, so it takes width from that row
                    // rather than from the side slots.
                    if (isLoading) CircularProgressIndicator(
                        modifier = Modifier.size(15.dp),
                        color = colorResource(id = R.color.primary_50),
                        strokeWidth = 2.dp
                    )
                }
                // This branch runs only when showAllOrUnSelect is false, so its weight resolves to
                // .45; the tap sends ImageEditorDoneBtn with no ripple.
                if (!showAllOrUnSelect) {
                    Icon(
                        painter = painterResource(
                            id = if (!showAllOrUnSelect) R.drawable.tick_logo
                            else if (showAction) R.drawable.next_button_selected
                            else R.drawable.next_button_unselected
                        ),
                        contentDescription = "tick_logo",
                        modifier = Modifier
                            .weight(if (showAllOrUnSelect) 1f else .45f)
                            .alpha(if (showAllOrUnSelect) 1f else 0f)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { myCallback(ImageEditorDoneBtn) }),
                        tint = Color.Unspecified
                    )
                } else {
                    // Reached only when showAllOrUnSelect is true, so the box takes weight .8 and
                    // full alpha. showAction switches its fill between the selected and unselected
                    // colors, and a tap sends ImageEditorDoneBtnMultipleImage.
                    kotlin.runCatching {
                        Box(
                            modifier = Modifier
                                .weight(if (showAllOrUnSelect) .8f else .45f)
                                .height(40.dp)
                                .background(
                                    color = if (showAction) colorResource(id = R.color.selected_color) else colorResource(
                                        id = R.color.unselected_color
                                    ),
                                    shape = RoundedCornerShape(20)
                                )
                                .alpha(if (showAllOrUnSelect) 1f else 0f)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { myCallback(ImageEditorDoneBtnMultipleImage) }),
                            contentAlignment = Alignment.Center
                        ) {
                            // The label comes from the string resource, so its text follows the
                            // device locale.
                            Text(
                                text = stringResource(id = R.string.next),
                                fontSize = 18.sp,
                                color = colorResource(id = R.color.light_window_bg),
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the collage toolbar. Unlike CreateToolBar it has no drag handle, and
     * inCollageNextClickable is a plain Boolean fixed by the caller, not a state.
     */
    @Composable
    fun CreateToolBarCollage(
        name: ParcelableSnapshotMutableState<String>,
        loading: ParcelableSnapshotMutableState<Boolean>,
        showFolders: ParcelableSnapshotMutableState<Boolean>,
        showPrimaryTick: ParcelableSnapshotMutableState<Boolean>,
        inCollageNextClickable: Boolean,
        myCallback: (Any?) -> Unit
    ) {
        // As above, reading each state's value ties recomposition to these four states; changing
        // inCollageNextClickable needs the caller to recompose.
        val menuTitle by rememberUpdatedState(name.value)
        val isLoading by rememberUpdatedState(loading.value)
        val isOpenFolder by rememberUpdatedState(showFolders.value)
        val showAction by rememberUpdatedState(showPrimaryTick.value)

        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weights are back .4, title 2.6, next 1 when inCollageNextClickable is true (10%,
            // 65%, 25% of 4.0), and 1, 2, 1 otherwise (25%, 50%, 25%). The whole box sends
            // ImageEditorBackPress with no ripple.
            Box(modifier = Modifier
                .weight(if (inCollageNextClickable) .4f else 1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = { myCallback(ImageEditorBackPress) }), Alignment.CenterStart) {
                Image(
                    painter = painterResource(id = R.drawable.back_logo),
                    contentDescription = "back_logo",
                    contentScale = ContentScale.Inside
                )
            }

            // With the boxed button the title is start-aligned and keeps an 8dp gap before it;
            // otherwise it is centred with no gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(if (inCollageNextClickable) 2.6f else 2f)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = if (inCollageNextClickable) 8.dp else 0.dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = if (inCollageNextClickable) Arrangement.Start else Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same title behaviour as CreateToolBar: one ellipsized line whose tap sends
                // ImageEditorFolderDropDownBtn.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                        .wrapContentWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = colorResource(id = R.color.primary_50)),
                            enabled = true,
                            onClick = { myCallback(ImageEditorFolderDropDownBtn) }),
                    text = menuTitle,
                    color = colorResource(id = R.color.tab_txt_clr),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Same arrow as CreateToolBar: it turns 180° while showFolders is true and its tap
                // sends ImageEditorFolderDropDown.
                Image(
                    painter = painterResource(id = R.drawable.arrow_down_logo),
                    contentDescription = "dropDownIcon",
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(unbounded = true)
                        .rotate(if (isOpenFolder) 180f else 0f)
                        .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = colorResource(id = R.color.primary_50)),
                            enabled = true,
                            onClick = { myCallback(ImageEditorFolderDropDown) }),
                    contentScale = ContentScale.Inside
                )
                // Shown only while loading is true, next to the arrow inside the title row.
                if (isLoading) CircularProgressIndicator(
                    modifier = Modifier.size(15.dp),
                    color = colorResource(id = R.color.primary_50),
                    strokeWidth = 2.dp
                )
            }

            // Both branches send ImageEditorNextBtnMultipleImage, so the caller sees the same
            // marker whichever look is drawn; showAction only changes the icon drawable.
            if (!inCollageNextClickable) {
                Icon(
                    painter = painterResource(id = if (showAction) R.drawable.next_button_selected else R.drawable.next_button_unselected),
                    contentDescription = "tick_logo",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                myCallback(ImageEditorNextBtnMultipleImage)
                            }),
                    tint = Color.Unspecified
                )
            } else {
                // Padding comes before clickable and background, so the 4dp horizontal inset is
                // neither tappable nor tinted; the fill is selected_color when showAction is true,
                // same_bg otherwise.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp, vertical = 0.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                myCallback(ImageEditorNextBtnMultipleImage)
                            })
                        .background(
                            colorResource(if (showAction) R.color.selected_color else R.color.same_bg),
                            RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The text is white on the selected fill and same_color otherwise, following
                    // the same showAction switch as the box.
                    Text(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                        text = stringResource(R.string.next),
                        fontSize = 14.sp,
                        color = if (showAction) Color.White else colorResource(id = R.color.same_color),
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException for any value that is not a Throwable, before
     * Tasks.onError is reached.
     */
    override fun accept(it: Any) {
        Tasks.onError(it as Throwable)
    }

    /**
     * classId 10 gives an empty TreeSet, 11 an empty ConcurrentSkipListMap, and any other value an
     * empty LinkedTreeMap; the first two order keys by natural ordering, so their entries must be
     * Comparable. A new collection is built on each call.
     */
    override fun construct(): Any {
        return when (classId) {
            10 -> TreeSet<Any>()
            11 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>()
        }
    }

    /**
     * A fixed amount, the same for every instance and call.
     */
    override fun getAmount(): Int {
        return 1
    }

    /**
     * Fixed values used together as the grant type and graph path of the token refresh request.
     */
    override fun getGrantType(): String {
        return "ig_refresh_token"
    }

    override fun getGraphPath(): String {
        return "refresh_access_token"
    }

    @Synchronized
    fun getInstance(): ProfileManager {
        if (ProfileManager.instance == null) {
            val broadcastManager: LocalBroadcastManager =
                LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
            // The broadcast manager is taken from the SDK application context, so the SDK must
            // already have a context when this first runs.
            ProfileManager.instance = ProfileManager(broadcastManager, ConnectionPool(2))
        }

        // The elvis branch throws UninitializedPropertyAccessException if instance is still null
        // when read back.
        return ProfileManager.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    override fun getType(): String {
        return ""
    }

    /**
     * Any status other than 0 leaves openCVSuccess unchanged, so a true value set earlier is never
     * reset to false here.
     */
    override fun onManagerConnected(status: Int) {
        // 0 is LoaderCallbackInterface.SUCCESS
        if (status == 0) {
            ConstantsCommon.openCVSuccess = true
        }

    }

    override fun onPackageInstall(operation: Int, callback: InstallCallbackInterface?) {
    }

    /**
     * The method is already synchronized on this object; the inner synchronized block takes the
     * same monitor again, which Java allows because monitors are re-entrant.
     */
    @Synchronized
    fun registerAccessToken(accessToken: String) {
        // The Boolean result is discarded, so the token is registered whether or not the behavior
        // is enabled.
        FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        synchronized(this) {
            // Maps the token to the text "ACCESS_TOKEN_REMOVED"; registering the same token twice
            // just rewrites the same entry.
            Logger.stringsToReplace.put(accessToken, "ACCESS_TOKEN_REMOVED")
        }
    }

    override fun test(it: Any): Boolean {
        throw NullPointerException()
    }
}
