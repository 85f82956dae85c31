/*
 * Declares an abstract coroutine context element whose shared key is an instance of the nested Key
 * class, which implements many media, navigation, profile installer and coroutine callback
 * interfaces at once. A Key's classId decides the behavior of the few methods that branch on it:
 * adapter creation, extractor output handling and profile installer logging. All other methods
 * answer the same fixed way for every instance. Codec adapter creation runs from createAdapter to
 * createCodec, then configure and start, and the codec is released if any step after creation
 * throws. Static helpers build navigation back stack entries, create codecs by name and check
 * subtitle format support.
 */
package androidx.room

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import androidx.core.util.AtomicFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.mediacodec.`AsynchronousMediaCodecAdapter$Factory$$ExternalSyntheticLambda0` as ThreadSupplier
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.DummyTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ogg.OggSeeker
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.profileinstaller.ProfileInstaller
import com.adcolony.sdk.o0
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element type whose key is the shared Key instance below; it declares no
 * members of its own.
 */
abstract class TransactionElement : CoroutineContext.Element {

  companion object {
    /**
     * Shared key with classId 0, used as the CoroutineContext.Key for TransactionElement; classId
     * 0 takes the default branch of every classId switch below.
     */
    @JvmField val Key: TransactionElement.Key = Key(0)
  }

  /**
   * Shared implementation of several callback interfaces; [classId] selects which behavior an
   * instance provides.
   */
  class Key(@JvmField val classId: Int) :
    CreationExtras.Key<Any?>,
    MediaCodecAdapter.Factory,
    MediaCodecUtil.MediaCodecListCompat,
    SampleStream,
    BinarySearchSeeker.SeekTimestampConverter,
    ExtractorOutput,
    OggSeeker,
    ProfileInstaller.DiagnosticsCallback,
    CoroutineContext.Key<TransactionElement> {

    companion object {
      /**
       * Builds a back stack entry with a fresh random UUID string as its id, so two calls with the
       * same arguments still give entries with distinct ids; the last constructor argument is
       * always null.
       */
      @JvmStatic
      fun create(
        context: Context?,
        destination: NavDestination,
        bundle: Bundle?,
        state: Lifecycle.State,
        model: NavControllerViewModel?,
      ): NavBackStackEntry {
        val id = UUID.randomUUID().toString()
        return NavBackStackEntry(context, destination, bundle, state, model, id, null)
      }

      /**
       * Looks the codec up by the name in the configuration's codec info and wraps creation in a
       * trace section named after it, such as createCodec:<name>.
       */
      @JvmStatic
      @Throws(IOException::class)
      fun createCodec(configuration: MediaCodecAdapter.Configuration): MediaCodec {
        val name = configuration.codecInfo.name
        Log.beginSection("createCodec:$name")
        val codec = MediaCodec.createByCodecName(name)
        Log.endSection()
        return codec
      }

      /**
       * True only for the eight subtitle and text MIME types listed, compared exactly; any other
       * type, including a null sampleMimeType, gives false.
       */
      @JvmStatic
      fun supportsFormat(format: Format): Boolean {
        val sampleMimeType = format.sampleMimeType
        return sampleMimeType == "text/x-ssa" ||
          sampleMimeType == "text/vtt" ||
          sampleMimeType == "application/x-mp4-vtt" ||
          sampleMimeType == "application/x-subrip" ||
          sampleMimeType == "application/x-quicktime-tx3g" ||
          sampleMimeType == "application/pgs" ||
          sampleMimeType == "application/dvbsubs" ||
          sampleMimeType == "application/ttml+xml"
      }
    }

    /**
     * Two paths: classId 10 chooses between an asynchronous adapter and a synchronous fallback by
     * SDK level, and every other classId creates, configures and starts a codec directly; the
     * fallback Key(12) therefore takes the direct path.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
      when (classId) {
        10 -> {
          val sdkInt = Util.SDK_INT
          val adapter: MediaCodecAdapter
          // Taken only when SDK_INT is at least 31, so SDK 33 gets the asynchronous adapter while
          // SDK 30 falls back to Key(12).
          if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType)
            Log.i(
              "DMCodecAdapterFactory",
              "Creating an asynchronous MediaCodec adapter for track type " +
                Util.getTrackTypeString(trackType),
            )
            // Two thread suppliers built from the same track type, told apart by their second
            // argument, are assigned to the factory's fields before createAdapter is called on it.
            val callbackThreadSupplier = ThreadSupplier(trackType, 0)
            val queueingThreadSupplier = ThreadSupplier(trackType, 1)
            val factory = o0.a()
            factory.a = callbackThreadSupplier
            factory.b = queueingThreadSupplier
            adapter = factory.createAdapter(configuration)
          } else {
            adapter = Key(12).createAdapter(configuration)
          }
          return adapter
        }
        else -> {
          // Declared outside the try so the catch blocks can release a codec that was created but
          // failed to configure or start; if createCodec itself throws, codec is still null and
          // nothing is released.
          var codec: MediaCodec? = null
          try {
            codec = createCodec(configuration)
            Log.beginSection("configureCodec")
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            Log.endSection()
            Log.beginSection("startCodec")
            codec.start()
            Log.endSection()
            return AtomicFile(codec)
          } catch (e: IOException) {
            // Both catch blocks release the codec and rethrow the same exception, so callers see
            // the original failure and the codec is not left allocated.
            codec?.release()
            throw e
          } catch (e: RuntimeException) {
            codec?.release()
            throw e
          }
        }
      }
    }

    /**
     * Returns an unseekable map for every classId, with the same fixed duration constant each
     * time.
     */
    override fun createSeekMap(): SeekMap {
      return SeekMap.Unseekable(-9223372036854775807L)
    }

    /**
     * Only classId 18 accepts the end-of-tracks signal silently; any other instance throws
     * UnsupportedOperationException, as seekMap and track do.
     */
    override fun endTracks() {
      when (classId) {
        18 -> return
        else -> throw UnsupportedOperationException()
      }
    }

    /**
     * Both codec list lookups go straight to the platform MediaCodecList, so valid indexes run
     * from 0 to getCodecCount() - 1.
     */
    override fun getCodecCount(): Int {
      return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
      return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * Data type 7 gets 6 retries and every other type gets 3; for example, dataType 1 returns 3.
     */
    fun getMinimumLoadableRetryCount(dataType: Int): Int {
      return if (dataType == 7) 6 else 3
    }

    /**
     * No feature is ever required, only secure-playback for video/avc is reported as supported,
     * and secureDecodersExplicit also returns false.
     */
    override fun isFeatureRequired(
      feature: String,
      capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
      return false
    }

    override fun isFeatureSupported(
      feature: String,
      mimeType: String,
      capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
      return "secure-playback" == feature && "video/avc" == mimeType
    }

    /**
     * As a sample stream this is always ready and never reports an error; every readData call sets
     * the buffer's flags to the same fixed value and returns the same fixed result, and skipData
     * skips nothing.
     */
    override fun isReady(): Boolean {
      return true
    }

    override fun maybeThrowError() {}

    /**
     * classId 24 ignores diagnostics and results entirely; every other instance logs them under
     * the ProfileInstaller tag.
     */
    override fun onDiagnosticReceived() {
      when (classId) {
        24 -> {}
        else -> android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
      }
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
      when (classId) {
        24 -> {}
        else -> {
          // Maps result codes to their names; code 9 and any unlisted code give an empty message,
          // which is still logged.
          val message =
            when (code) {
              1 -> "RESULT_INSTALL_SUCCESS"
              2 -> "RESULT_ALREADY_INSTALLED"
              3 -> "RESULT_UNSUPPORTED_ART_VERSION"
              4 -> "RESULT_NOT_WRITABLE"
              5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
              6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
              7 -> "RESULT_IO_EXCEPTION"
              8 -> "RESULT_PARSE_EXCEPTION"
              10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
              11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
              else -> ""
            }
          // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so code 7 logs
          // RESULT_IO_EXCEPTION together with that throwable; all other codes log at debug level.
          if (code != 6 && code != 7 && code != 8) {
            android.util.Log.d("ProfileInstaller", message)
          } else {
            android.util.Log.e("ProfileInstaller", message, data as Throwable?)
          }
        }
      }
    }

    /**
     * As an Ogg seeker this always returns -1 from read and ignores startSeek, and
     * timeUsToTargetTime returns its input unchanged.
     */
    override fun read(input: DefaultExtractorInput): Long {
      return -1L
    }

    override fun readData(formatHolder: o0.a, buffer: DecoderInputBuffer, readFlags: Int): Int {
      buffer.flags = 4
      return -4
    }

    override fun secureDecodersExplicit(): Boolean {
      return false
    }

    override fun seekMap(seekMap: SeekMap) {
      when (classId) {
        18 -> return
        else -> throw UnsupportedOperationException()
      }
    }

    override fun skipData(positionUs: Long): Int {
      return 0
    }

    override fun startSeek(targetGranule: Long) {}

    override fun timeUsToTargetTime(timeUs: Long): Long {
      return timeUs
    }

    /**
     * classId 18 returns a new DummyTrackOutput on each call, whatever the id and type; other
     * instances throw.
     */
    override fun track(id: Int, type: Int): TrackOutput {
      when (classId) {
        18 -> return DummyTrackOutput()
        else -> throw UnsupportedOperationException()
      }
    }
  }
}
