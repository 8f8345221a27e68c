// Parked, not built: first-commit lines cut from src/main/java/androidx/core/view/inputmethod/DelegatingCallback.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-10
import android.text.Editable
import android.util.Log
import androidx.lifecycle.y
import com.adyen.checkout.bcmc.j
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText

// first commit, lines 13-13
import com.norsazo.persistance.repository.MyIdeaNameRepository

// first commit, lines 16-16
import com.norsazo.utils.NetworkUtils

// first commit, lines 19-20
import com.norsazo.views.fragments.stores.StoreListHandler
import com.norsazo.views.fragments.stores.interfaces.StoresListener

// first commit, lines 22-23
import com.facebook.appevents.internal.h_2
import com.facebook.internal.l

// first commit, lines 26-38
import common.listeners.ButtonClickCallback
import common.listeners.ViewClickCallback
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject

// first commit, lines 45-49
    e,
    androidx.arch.core.util.a_2<Any?, Any?>,
    AdyenTextInputEditText.b_2,
    io.reactivex.functions.e<Any?>,
    NetworkUtils.Callback,

// first commit, lines 51-51
    StoresListener,

// first commit, lines 54-58
    l.a_2,
    h_2.a_2,
    androidx.activity.result.b_2<Any?>,
    com.google.firebase.inject.a_2.a_3<Any?>,
    com.google.android.gms.tasks.c_2<Any?, Any?> {

// first commit, lines 69-124
    /* When enabled, builds an error report from the message in [delegate] and
     * passes it on only if the report is complete. */
    override fun d(enabled: Boolean) {
        val reportMessage = delegate as String?
        if (enabled) {
            try {
                val errorReport = com.facebook.internal.instrument.errorreport.a_2(reportMessage)
                // The report is forwarded only when both b and c are set. Any exception while
                // building it is ignored.
                if (errorReport.b != null && errorReport.c != null) {
                    androidx.fragment.a_2.i(errorReport.a, errorReport.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun g(editable: Editable) {
        // kind picks the type of delegate. A kind that does not match the delegate fails the cast
        // with ClassCastException.
        when (kind) {
            2 -> {
                val bacs = delegate as com.adyen.checkout.bacs.l
                val inputData = (bacs.component as com.adyen.checkout.bacs.a_2).i
                // The input data is updated before h() runs, so h() sees the new text. The field
                // error is then cleared after every edit.
                inputData.c = editable.toString()
                bacs.h()
                bacs.c.k.setError(null)
            }
            3 -> {
                val bcmc: com.adyen.checkout.bcmc.j = delegate as j
                // The raw value of f is stored, not the edited text passed in.
                bcmc.k.c = bcmc.f.getRawValue()
                (bcmc.component as com.adyen.checkout.bcmc.a_2).n(bcmc.k)
                bcmc.i.setError(null)
            }
            else -> {
                // Every kind other than 2 and 3 treats the delegate as an AddressFormInput.
                val card: AddressFormInput = delegate as AddressFormInput
                val component = card.b
                val addressInput = component.k_3.i
                addressInput.e = editable.toString()
                card.m()
            }
        }

    }

    override fun b(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val func = delegate as Function1<Any?, Any?>
        val result = o as androidx.activity.result.a_2?
        func.invoke(result)
    }


// first commit, lines 133-135
                val builder = com.google.android.gms.common.api.internal.n.a_2<Any?, Any?>()
                builder.a = y(locationClient, 3)
                builder.d = 2414

// first commit, lines 171-171
                    androidx.appcompat.a_2.k(

// first commit, lines 203-225

    override fun then(task: com.google.android.gms.tasks.j<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val storeLocationTaskSource = delegate as k<Any?>
        // The task's result or failure is copied into the task source. A failed task without an
        // exception throws NullPointerException here.
        if (task.o()) {
            storeLocationTaskSource.d(task.k())
        } else {
            val exception = task.j()
            Objects.requireNonNull(exception)
            storeLocationTaskSource.c(exception)
        }
        // The continuation's own result is always null. Callers use the task source instead.
        return null
    }

    override fun apply(o: Any?): Any? {
        val myIdeaNameRepository = delegate as MyIdeaNameRepository?
        val myIdea = o as MyIdeaName?
        return MyIdeaNameRepository.mapMyIdeaName(myIdeaNameRepository, myIdea)
    }


// first commit, lines 234-234
            .f()

// first commit, lines 244-403
    }

    /* Reads the model weights from the downloaded file, maps their names, builds the
     * model and then prepares the rule file of every task in [delegate]. */
    override fun c(file: File) {
        @Suppress("UNCHECKED_CAST")
        val tasks = delegate as List<com.facebook.appevents.ml.c_2.b_2>?
        var weights: HashMap<String, com.facebook.appevents.ml.a_2>? = null
        if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ml.e::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file shorter than four bytes yields no weights, and every later step is
                // skipped.
                if (available >= 4) {
                    // The first four bytes hold the length of the JSON header describing the tensor shapes.
                    val headerSizeBuffer = ByteBuffer.wrap(bytes, 0, 4)
                    headerSizeBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val headerSize = headerSizeBuffer.int
                    // After reading, offset points just past the length prefix and the header. For
                    // example, a header length of 20 gives offset 24, where the first tensor's
                    // floats start.
                    var offset = headerSize + 4
                    // The whole JSON header must lie inside the file. Otherwise weights stay null.
                    if (available >= offset) {
                        val header = JSONObject(String(bytes, 4, headerSize, Charsets.UTF_8))
                        val names: JSONArray = header.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            keys[index] = names.getString(index)
                        }
                        // Tensor data follows the header in sorted key order, so the keys must be
                        // sorted before the data is read.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, com.facebook.appevents.ml.a_2>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = header.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            var count = 1
                            for (dimension in shape.indices) {
                                shape[dimension] = shapeArray.getInt(dimension)
                                count *= shape[dimension]
                            }
                            // Each value is a four-byte little-endian float. For example, shape
                            // [2, 3] gives count 6 and size 24 bytes.
                            val size = count * 4
                            val end = offset + size
                            // A tensor that runs past the end of the file discards the whole set,
                            // not just that tensor.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val dataBuffer = ByteBuffer.wrap(bytes, offset, size)
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = com.facebook.appevents.ml.a_2(shape)
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, count)
                            parsed[key] = tensor
                            offset = end
                        }
                        // Weights are published only when every tensor was read in full.
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ml.e::class.java, e)
            }
        }

        var renamedWeights: HashMap<String, com.facebook.appevents.ml.a_2>? = null
        if (weights != null) {
            val result = HashMap<String, com.facebook.appevents.ml.a_2>()
            val nameMapping: Map<String, String>? =
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.ml.b_2::class.java)) {
                    try {
                        com.facebook.appevents.ml.b_2.m
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.ml.b_2::class.java, e)
                        null
                    }
                } else {
                    null
                }
            var valid = true
            for ((name, tensor) in weights) {
                var key = name
                if (nameMapping!!.containsKey(name)) {
                    val mapped = nameMapping[name]
                    // A name that maps to null invalidates every renamed weight, not only that
                    // entry.
                    if (mapped == null) {
                        valid = false
                        break
                    }
                    key = mapped
                }
                result[key] = tensor
            }
            if (valid) {
                renamedWeights = result
            }
        }

        // If the model cannot be built from the renamed weights, no task rule is prepared.
        val model: com.facebook.appevents.ml.b_2? = if (renamedWeights != null) {
            try {
                com.facebook.appevents.ml.b_2(renamedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (task in tasks!!) {
                // The local rule file is named from the task's a and d fields plus "_rule".
                val assetFile = "${task.a}_${task.d}_rule"
                val downloadURLString: String? = task.c
                val onRuleReady = androidx.room.g(5, task, model)
                val localRuleFile = File(com.facebook.appevents.ml.e.a(), assetFile)
                // With no download URL, or with the file already on disk, the local file is used
                // directly and nothing is downloaded.
                if (downloadURLString == null || localRuleFile.exists()) {
                    onRuleReady.c(localRuleFile)
                } else {
                    h_2(downloadURLString, localRuleFile, onRuleReady)
                        .execute()
                }
            }
        }
    }

    override fun onStoresLoaded(viewList: List<*>?) {
        val storeListHandler = delegate as StoreListHandler
        // Each load replaces the owner's whole list. Null is stored as is.
        storeListHandler.owner.storeList = viewList
    }

    override fun e(provider: com.google.firebase.inject.b_2<Any?>) {
        val nativeComponent = delegate as com.google.firebase.crashlytics.internal.c_2
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        nativeComponent.b.set(provider.get() as com.google.firebase.crashlytics.internal.a_2?)
