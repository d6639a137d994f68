// Stand-in for BRV (com.drake.brv.BindingAdapter): BRV is published only on JitPack, which no
// registry here serves. Written from the app's calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over a list of models of any class: each model class is given its row
 * layout with [addType], rows are filled in [onBind], and clicks on views of a row by id go to the
 * blocks given to [onClick].
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The row layout of each model class, worked out from the model and its position. */
    @PublishedApi
    internal val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var data: MutableList<Any?> = ArrayList()

    /** The models shown; an ArrayList is kept as it is, so the caller and [mutable] share it. */
    var models: List<Any?>?
        get() = data
        set(value) {
            @Suppress("UNCHECKED_CAST")
            data = when (value) {
                null -> ArrayList()
                is ArrayList<*> -> value as ArrayList<Any?>
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** The models shown, for removing or adding rows in place (then notify the change). */
    val mutable: MutableList<Any?>
        get() = data

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    /** Runs [block] with the clicked view's id when a view of a row with one of [id] is tapped. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(Int) -> Unit) {
        for (viewId in id) {
            clickListeners[viewId] = block
        }
    }

    fun Int.onClick(block: BindingViewHolder.(Int) -> Unit) {
        onClick(this, block = block)
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val model = data[position] ?: throw NullPointerException("model at $position is null")
        val layout = typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no type added for ${model.javaClass.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) holder.block(id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = data[position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The row's view binding of class [B], made once through its generated `bind(View)`. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val binding = viewBinding
            if (binding is B) return binding
            return (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B)
                .also { viewBinding = it }
        }
    }
}
