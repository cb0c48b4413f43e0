/*
 * Shows a list of strings in a RecyclerView, one ItemSharedUserBinding row each, with each string
 * uppercased into the userInitials view.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemSharedUserBinding

/**
 * The adapter never calls a notify method itself, so whoever changes list must notify it
 * afterwards.
 */
class SharedWithAdapter(val list:ArrayList<String>): RecyclerView.Adapter<SharedWithAdapter.Viewholder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(ItemSharedUserBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class Viewholder(val binding: ItemSharedUserBinding):RecyclerView.ViewHolder(binding.root){
        fun bindData(s:String){
            // The whole string is uppercased, not shortened: "ab" is shown as "AB".
            binding.userInitials.text = s.uppercase()
        }
    }

}
