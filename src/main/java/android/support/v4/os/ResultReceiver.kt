/*
 * Carries a callback across processes as a Parcelable. Reading one from a Parcel picks up the
 * sender's binder. Writing one creates a local stub on first use, and that stub forwards incoming
 * send calls to onReceiveResult. A receiver that was never read from a parcel gets its binder at
 * its first write.
 */
package android.support.v4.os

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import java.lang.ref.WeakReference

/**
 * Helper for receiving a result back from another process.
 */
@SuppressLint("BanParcelableUsage")
public open class ResultReceiver(`in`: Parcel) : Parcelable {
  // Uses the local interface when the binder lives in this process, otherwise wraps it in a proxy.
  @JvmField
  public var mReceiver: IResultReceiver? = `in`.readStrongBinder()?.let { binder ->
    val localInterface: IInterface? = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR)
    if (localInterface is IResultReceiver) localInterface else IResultReceiver.Stub.Proxy(binder)
  }

  @SuppressLint("BanParcelableUsage")
  private class MyResultReceiver(resultReceiver: ResultReceiver) : IResultReceiver.Stub() {
    /**
     * Held weakly so the binder stub does not keep its ResultReceiver alive; once that object is
     * collected, send drops results silently.
     */
    val mResultReceiver: WeakReference<ResultReceiver>

    init {
      this.mResultReceiver = WeakReference<ResultReceiver>(resultReceiver)
    }

    public override fun send(resultCode: Int, resultData: Bundle?) {
      val resultReceiver: ResultReceiver? = this.mResultReceiver.get()
      resultReceiver?.onReceiveResult(resultCode, resultData)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ResultReceiver> = ResultReceiverCreator(0) as Parcelable.Creator<ResultReceiver>
  }

  public open fun onReceiveResult(resultCode: Int, resultData: Bundle?): Unit {
  }

  final override fun writeToParcel(out: Parcel, flags: Int) {
    synchronized (this) {
      // Locked so two concurrent writes create a single stub, and every later write sends that
      // same binder.
      if (this.mReceiver == null) {
        this.mReceiver = MyResultReceiver(this)
      }
      out.writeStrongBinder(this.mReceiver?.asBinder())
    }
  }

  final override fun describeContents(): Int {
    return 0
  }
}
