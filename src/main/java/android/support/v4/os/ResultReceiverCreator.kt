/*
 * Rebuilds Parcelable objects of many unrelated types through one Parcelable.Creator, picking the
 * type by the classId given at construction. createFromParcel and newArray switch on the same
 * numbering, and ResultReceiver's CREATOR uses id 0. Any id below 0 or above 28 falls through to
 * DeviceAuthMethodHandler. Some branches hand the parcel to a type's own constructor or CREATOR,
 * while others read fields one by one; those reads must keep the order and count of whatever wrote
 * the parcel.
 */
package android.support.v4.os

import _COROUTINE._BOUNDARY

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl

import coil.memory.MemoryCache.Key

import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.IOnboardingAdConfig
import com.elrino.firstopen.template1.IOnboardingUiConfig
import com.elrino.firstopen.template1.LanguageAdConfig
import com.elrino.firstopen.template1.LanguageUiConfig
import com.elrino.firstopen.template1.OnboardingIdentifier
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.elrino.firstopen.template1.model.FOLanguageMultiModel
import com.elrino.firstopen.template1.model.FOLanguageSingleModel
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.Profile
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler

/**
 * Parcelable creator shared by several types; [classId] selects which type is created.
 */
public class ResultReceiverCreator(classId: Int) :
    Parcelable.Creator<Any?> {
  /**
   * Fixed for the life of the creator and its only state, so one instance always builds the same
   * type.
   */
  private val classId: Int

  init {
    this.classId = classId
  }

  /**
   * Reads from the parcel's current position, so a branch that reads too few or too many values
   * leaves every later read from the same parcel misaligned.
   */
  public override fun createFromParcel(parcel: Parcel): Any? {
    val _bodyFreeze: Any?
    _bodyFreeze = when (classId) {
        0 -> ResultReceiver(parcel)
        1 -> MediaItem(parcel)
        2 -> {
          // The framework MediaDescription is read first and its fields are copied into a compat
          // object; a null result yields a null description.
          val descriptionObj = MediaDescription.CREATOR.createFromParcel(parcel)
          var description: MediaDescriptionCompat? = null
          if (descriptionObj != null) {
            val descriptionFwk = descriptionObj as MediaDescription
            val mediaId = MediaDescriptionCompat.Api21Impl.getMediaId(descriptionFwk)
            val title = MediaDescriptionCompat.Api21Impl.getTitle(descriptionFwk)
            val subtitle = MediaDescriptionCompat.Api21Impl.getSubtitle(descriptionFwk)
            val fwkDescription = MediaDescriptionCompat.Api21Impl.getDescription(descriptionFwk)
            val icon = MediaDescriptionCompat.Api21Impl.getIconBitmap(descriptionFwk)
            val iconUri = MediaDescriptionCompat.Api21Impl.getIconUri(descriptionFwk)
            var extras = MediaDescriptionCompat.Api21Impl.getExtras(descriptionFwk)
            if (extras != null) {
              // The extras are passed through _BOUNDARY.unparcelWithClassLoader before any key is
              // looked up in them.
              extras = _BOUNDARY.unparcelWithClassLoader(extras)
            }
            // A URI stored in the extras under the MEDIA_URI key takes precedence over the
            // framework's own media URI.
            val mediaUri: Uri? = extras?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
            if (mediaUri != null) {
              // A bundle holding only the URI and the null-bundle flag has size 2 and becomes
              // null: {MEDIA_URI, NULL_BUNDLE_FLAG} gives null, while {MEDIA_URI, "k"} gives {"k"}
              // once both helper keys are removed.
              if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras!!.size() == 2) {
                extras = null
              } else {
                extras!!.remove("android.support.v4.media.description.MEDIA_URI")
                extras!!.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
              }
            }
            // The media URI falls back to Api23Impl.getMediaUri only when the extras held none.
            description = MediaDescriptionCompat(
              mediaId, title, subtitle, fwkDescription, icon,
              iconUri, extras, mediaUri ?: MediaDescriptionCompat.Api23Impl.getMediaUri(descriptionFwk)
            )
            // Keeps the framework object on the compat object alongside the copied fields.
            description!!.mDescriptionFwk = descriptionFwk
          }
          description
        }
        3 -> MediaMetadataCompat(parcel)
        4 -> {
          // The style is read before the value, so the writer must put them in that order.
          val ratingStyle = parcel.readInt()
          val rating = parcel.readFloat()
          RatingCompat(ratingStyle, rating)
        }
        5 -> {
          val resultCode = parcel.readInt()
          // A leading int marks whether an Intent follows; 0 gives null and no Intent bytes are
          // read.
          val data = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
          ActivityResult(resultCode, data)
        }
        6 -> {
          // The IntentSender must be present, since a null read throws NullPointerException at !!,
          // while the fill-in Intent may be null.
          val intentSender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
          val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
          val flagsMask = parcel.readInt()
          val flagsValues = parcel.readInt()
          IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
        }
        7 -> {
          val floatValue: Float = parcel.readFloat()
          ParcelableSnapshotMutableFloatState(floatValue)
        }
        8 -> {
          val intValue: Int = parcel.readInt()
          ParcelableSnapshotMutableIntState(intValue)
        }
        9 -> NavBackStackEntryState(parcel)
        10 -> ParcelImpl(parcel)
        11 -> {
          // The layout is the url, a count n, then n key/value string pairs. With n = 0 the range
          // 0..-1 is empty and the map stays empty, while a negative n makes LinkedHashMap throw
          // IllegalArgumentException.
          val url: String = parcel.readString()!!
          val extrasSize: Int = parcel.readInt()
          val extras: MutableMap<String, String> = LinkedHashMap<String, String>(extrasSize)
          // LinkedHashMap keeps the pairs in read order, and a repeated key keeps its later value.
          for (i in 0..extrasSize - 1) {
            val key: String = parcel.readString()!!
            val value: String = parcel.readString()!!
            extras.put(key, value)
          }
          Key(url, extras)
        }
        12 -> {
          val adUnitId: AdUnitId? = parcel.readParcelable<AdUnitId>(NativeConfig::class.java.classLoader)
          val refreshTime: Int = parcel.readInt()
          // maxAd is written as a presence flag and then the value: ints 1, 5 give 5, while 0
          // gives null and no second int is read.
          val maxAd: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
          val nativeLayout: String? = parcel.readString()
          NativeConfig(adUnitId, refreshTime, maxAd, nativeLayout)
        }
        13 -> {
          val languageAdConfig: LanguageAdConfig =
            LanguageAdConfig.CREATOR.createFromParcel(parcel)
          // Only the onboarding config goes through readParcelable and may come back null; the
          // language config before it is read inline by its CREATOR.
          val onboardingAdConfig: IOnboardingAdConfig? =
            parcel.readParcelable<IOnboardingAdConfig>(FOTemplateAdConfig::class.java.classLoader)
          FOTemplateAdConfig(languageAdConfig, onboardingAdConfig)
        }
        14 -> {
          val languageUiConfig: LanguageUiConfig =
            LanguageUiConfig.CREATOR.createFromParcel(parcel)
          val onboardingUiConfig: IOnboardingUiConfig? =
            parcel.readParcelable<IOnboardingUiConfig>(FOTemplateUiConfig::class.java.classLoader)
          FOTemplateUiConfig(languageUiConfig, onboardingUiConfig)
        }
        15 -> {
          val bgColor: Int = parcel.readInt()
          val buttonContinueState: Int = parcel.readInt()
          val itemsSize: Int = parcel.readInt()
          val items: MutableList<FOLanguageItem?> = ArrayList<FOLanguageItem?>(itemsSize)
          // Each item follows the count and goes through readParcelable, so any entry in the list
          // may be null.
          for (i in 0..itemsSize - 1) {
            items.add(parcel.readParcelable<FOLanguageItem>(LanguageUiConfig::class.java.classLoader))
          }
          val defaultLanguageItem: FOLanguageItem? =
            parcel.readParcelable<FOLanguageItem>(LanguageUiConfig::class.java.classLoader)
          val selectedLanguageItem: FOLanguageItem? =
            parcel.readParcelable<FOLanguageItem>(LanguageUiConfig::class.java.classLoader)
          LanguageUiConfig(
            bgColor,
            buttonContinueState,
            items,
            defaultLanguageItem,
            selectedLanguageItem
          )
        }
        16 -> {
          // The enum is written by name; an unknown name throws IllegalArgumentException, and a
          // null string throws NullPointerException at !!.
          OnboardingIdentifier.valueOf(parcel.readString()!!)
        }
        17 -> {
          // The fields are read in the order idRes, code, name, which differs from the
          // constructor's argument order, so reordering these reads changes which value lands in
          // which field.
          val idRes: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
          val code: String? = parcel.readString()
          val name: String? = parcel.readString()
          FOLanguageModel(code, idRes, name)
        }
        18 -> {
          val idRes: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
          val defaultCode: String? = parcel.readString()
          val selectedCode: String? = parcel.readString()
          // The languages follow their count and are read inline by FOLanguageSingleModel.CREATOR
          // rather than through readParcelable.
          val languagesSize: Int = parcel.readInt()
          val languages: MutableList<FOLanguageSingleModel> = ArrayList<FOLanguageSingleModel>(languagesSize)
          for (i in 0..languagesSize - 1) {
            languages.add(FOLanguageSingleModel.CREATOR.createFromParcel(parcel))
          }
          FOLanguageMultiModel(idRes, defaultCode, selectedCode, languages)
        }
        19 -> {
          val idRes: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
          val code: String? = parcel.readString()
          val name: String? = parcel.readString()
          val flagDrawableName: String? = parcel.readString()
          FOLanguageSingleModel(idRes, code, name, flagDrawableName)
        }
        20 -> {
          // Cases 20 to 23 and 25 to 28 leave all field reading to each type's own parcel
          // constructor.
          AccessToken(parcel)
        }
        21 -> {
          AuthenticationToken(parcel)
        }
        22 -> {
          AuthenticationTokenClaims(parcel)
        }
        23 -> {
          AuthenticationTokenHeader(parcel)
        }
        24 -> {
          val requestStatusCode: Int = parcel.readInt()
          val errorCode: Int = parcel.readInt()
          val subErrorCode: Int = parcel.readInt()
          val errorType: String? = parcel.readString()
          val errorMessage: String? = parcel.readString()
          val requestResultBody: String? = parcel.readString()
          val requestErrorBody: String? = parcel.readString()
          // Only the first seven arguments come from the parcel; the last three are always passed
          // as null, null and false.
          FacebookRequestError(
            requestStatusCode,
            errorCode,
            subErrorCode,
            errorType,
            errorMessage,
            requestResultBody,
            requestErrorBody,
            null,
            null,
            false
          )
        }
        25 -> {
          ParcelableResourceWithMimeType<Parcelable>(parcel)
        }
        26 -> {
          Profile(parcel)
        }
        27 -> {
          WrappedParcelable(parcel)
        }
        28 -> {
          CustomTabLoginMethodHandler(parcel)
        }
        else -> {
          // Reached for every classId outside 0 to 28, including negative ones.
          DeviceAuthMethodHandler(parcel)
        }
    }
    return _bodyFreeze
  }

  @Suppress("UNCHECKED_CAST")
  public override fun newArray(size: Int): Array<Any?> {
    val _bodyFreeze: Array<Any?>
    _bodyFreeze = when (classId) {
        0 -> arrayOfNulls<ResultReceiver>(size) as Array<Any?>
        1 -> arrayOfNulls<MediaItem>(size) as Array<Any?>
        2 -> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
        3 -> arrayOfNulls<MediaMetadataCompat>(size) as Array<Any?>
        4 -> arrayOfNulls<RatingCompat>(size) as Array<Any?>
        5 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
        6 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
        7 -> arrayOfNulls<ParcelableSnapshotMutableFloatState>(size) as Array<Any?>
        8 -> arrayOfNulls<ParcelableSnapshotMutableIntState>(size) as Array<Any?>
        9 -> arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
        10 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
        11 -> arrayOfNulls<Key>(size) as Array<Any?>
        12 -> arrayOfNulls<NativeConfig>(size) as Array<Any?>
        13 -> arrayOfNulls<FOTemplateAdConfig>(size) as Array<Any?>
        14 -> arrayOfNulls<FOTemplateUiConfig>(size) as Array<Any?>
        15 -> arrayOfNulls<LanguageUiConfig>(size) as Array<Any?>
        16 -> arrayOfNulls<OnboardingIdentifier>(size) as Array<Any?>
        17 -> arrayOfNulls<FOLanguageModel>(size) as Array<Any?>
        18 -> arrayOfNulls<FOLanguageMultiModel>(size) as Array<Any?>
        19 -> arrayOfNulls<FOLanguageSingleModel>(size) as Array<Any?>
        20 -> arrayOfNulls<AccessToken>(size) as Array<Any?>
        21 -> arrayOfNulls<AuthenticationToken>(size) as Array<Any?>
        22 -> arrayOfNulls<AuthenticationTokenClaims>(size) as Array<Any?>
        23 -> arrayOfNulls<AuthenticationTokenHeader>(size) as Array<Any?>
        24 -> arrayOfNulls<FacebookRequestError>(size) as Array<Any?>
        // A star projection is used because the array is created from the class's erased type.
        25 -> arrayOfNulls<ParcelableResourceWithMimeType<*>>(size) as Array<Any?>
        26 -> arrayOfNulls<Profile>(size) as Array<Any?>
        27 -> arrayOfNulls<WrappedParcelable>(size) as Array<Any?>
        28 -> arrayOfNulls<CustomTabLoginMethodHandler>(size) as Array<Any?>
        else -> arrayOfNulls<DeviceAuthMethodHandler>(size) as Array<Any?>
    }
    return _bodyFreeze
  }
}
