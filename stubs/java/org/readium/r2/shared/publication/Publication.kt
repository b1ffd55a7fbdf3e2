// Stand-in of Readium's Publication (library not served): metadata and reading order read from an EPUB's
// OPF package document; parcelable so it can travel in an intent.
package org.readium.r2.shared.publication

import android.os.Parcel
import android.os.Parcelable

data class Link(val href: String, val type: String?, val title: String?)

class Metadata(val identifier: String, val title: String, val language: String?, val authors: List<String>)

class Publication(
    val metadata: Metadata,
    val readingOrder: List<Link>,
    val resources: List<Link>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(metadata.identifier)
        dest.writeString(metadata.title)
        dest.writeString(metadata.language)
        dest.writeStringList(metadata.authors)
        for (list in listOf(readingOrder, resources)) {
            dest.writeInt(list.size)
            list.forEach { dest.writeString(it.href); dest.writeString(it.type); dest.writeString(it.title) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Publication> {
            override fun createFromParcel(p: Parcel): Publication {
                val metadata = Metadata(p.readString()!!, p.readString()!!, p.readString(), ArrayList<String>().also { p.readStringList(it) })
                val lists = List(2) { List(p.readInt()) { Link(p.readString()!!, p.readString(), p.readString()) } }
                return Publication(metadata, lists[0], lists[1])
            }

            override fun newArray(size: Int) = arrayOfNulls<Publication>(size)
        }
    }
}
