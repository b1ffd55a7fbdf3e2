/*
 * Models the rows of a flow reader list: timed text entries read from JSON and an end-of-episode
 * row, each passing clicks to the shared listener as FlowReaderAction values. For a text entry,
 * bind passes the entry and its position to visibleCallback, turns the returned
 * FlowReaderVisibility into an alpha, and sets or animates it.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

import android.animation.ValueAnimator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.galrovio.serialboxV2.utils.OnItemClickListener

sealed class Item {
    /**
     * While this is null, clicks are dropped.
     */
    var listener: OnItemClickListener<FlowReaderAction>? = null
    abstract fun bind()
    abstract val id : String
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FlowReaderItem(override val id: String, val begin: Float, val end: Float, val content: String) : Item() {
        @JsonIgnore
        val alpha = ObservableFloat(0f)
        @JsonIgnore
        var playing = false
        @JsonIgnore
        var position : Int = 0
        @JsonIgnore
        var visibleCallback : ((Item.FlowReaderItem, Int)->FlowReaderVisibility)? = null

        @JsonIgnore
        override fun bind() {
            // Starting from the current alpha means a null callback or result leaves alpha
            // unchanged; playing is true only for Scroll.
            var newAlpha = alpha.get()
            playing = false

            val visibility = visibleCallback?.let { callback -> callback(this, position) }
            when (visibility) {
                FlowReaderVisibility.Scroll -> {
                    newAlpha = 1f
                    playing = true
                }
                FlowReaderVisibility.Visible -> newAlpha = 0.8f
                FlowReaderVisibility.HalfDim -> newAlpha = 0.1f
                FlowReaderVisibility.Invisible -> newAlpha = 0f
                FlowReaderVisibility.Dim -> newAlpha = 0.4f
                else -> {}
            }

            // Scrolling and hiding apply at once; other changes fade in
            if(visibility != FlowReaderVisibility.Scroll && visibility != FlowReaderVisibility.Invisible) {
                // No animator when the target is already reached, such as Visible at 0.8 again;
                // otherwise alpha moves from, say, 0.4 to 0.8 over 200 ms.
                if(newAlpha != alpha.get()) {
                    val anim = ValueAnimator.ofFloat(alpha.get(),  newAlpha)
                    anim.duration = 200
                    anim.addUpdateListener {
                        alpha.set(it.animatedValue as Float)
                    }
                    anim.start()
                }
            } else {
                alpha.set(newAlpha)
            }
        }
        @JsonIgnore
        fun getVisible() : Boolean {
            // Any alpha above zero counts, so Dim rows and rows mid-fade are visible.
            return alpha.get()>0f
        }
        fun itemClicked() {
            listener?.onItemClick(FlowReaderAction.ClickAction(this))
        }
        fun spaceClicked() {
            listener?.onItemClick(FlowReaderAction.EmptyAction)
        }
    }
    data class EndOfEpisode(val skipOutro: Boolean, val nextEpisode: Boolean, val buyText: String) : Item() {
        override fun bind() {}
        /**
         * Every EndOfEpisode has this same fixed id.
         */
        override val id: String
            get() = "-2147483648"
        /**
         * These observables take the constructor values once; equality uses only the constructor
         * values.
         */
        val outroButton = ObservableBoolean(skipOutro)
        val nextEpisodeButton = ObservableBoolean(nextEpisode)
        val buyTextButton = ObservableField<String>(buyText)
        fun outroClicked() {
            listener?.onItemClick(FlowReaderAction.SkipOutro)
        }
        fun nextEpisodeClicked() {
            listener?.onItemClick(FlowReaderAction.NextEpisode)
        }
        fun buyButtonClicked() {
            listener?.onItemClick(FlowReaderAction.BuyAction)
        }
    }
}
