package ad.unlock.flow

import android.os.Parcel
import android.os.Parcelable

/** What the popup scenes page is opened with: the scene, whether it is forced, the flow's step ads and keys. */
class PopupParams(val sceneId: Int, val forced: Boolean) : Parcelable {
    var stepOneAdName = ""
    var stepTwoAdName = ""
    var stepThreeAdName = ""
    var stepFourAdName = ""
    var from = ""
    var flowKey = ""
    var param: Map<String, String> = emptyMap()
    var extras = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sceneId)
        dest.writeInt(if (forced) 1 else 0)
        dest.writeStringList(listOf(stepOneAdName, stepTwoAdName, stepThreeAdName, stepFourAdName, from, flowKey, extras))
        dest.writeMap(param)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PopupParams> {
        override fun createFromParcel(source: Parcel): PopupParams {
            val params = PopupParams(source.readInt(), source.readInt() == 1)
            val texts = ArrayList<String>()
            source.readStringList(texts)
            params.stepOneAdName = texts[0]
            params.stepTwoAdName = texts[1]
            params.stepThreeAdName = texts[2]
            params.stepFourAdName = texts[3]
            params.from = texts[4]
            params.flowKey = texts[5]
            params.extras = texts[6]
            val map = HashMap<String, String>()
            @Suppress("UNCHECKED_CAST")
            source.readMap(map as MutableMap<Any?, Any?>, PopupParams::class.java.classLoader)
            params.param = map
            return params
        }

        override fun newArray(size: Int): Array<PopupParams?> = arrayOfNulls(size)
    }
}
