/*
 * Shows onboarding walkthrough pages, each bound to a WalkthroughItem through data binding. Each
 * page's background image is loaded with Glide, and its detail button reports the item's detailUrl
 * to OnUrlClickedListener.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import it.calterel.android.databinding.ItemOnboardingBinding
import it.calterel.android.model.walkthroughs.WalkthroughItem

class OnboardingViewPagerAdapter(private val listener: OnUrlClickedListener) : ListAdapter<WalkthroughItem, OnboardingViewPagerAdapter.ViewHolder>(WalkthroughDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewPagerAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemOnboardingBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: OnboardingViewPagerAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface OnUrlClickedListener {
        fun onUrlClicked(url: String)
    }

    class ViewHolder(private val binding: ItemOnboardingBinding, val listener: OnUrlClickedListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(walkthrough: WalkthroughItem) {

            // Hands the item to the layout's data binding variable, which fills whatever views the
            // layout binds to it.
            binding.walkthrough = walkthrough
            with(binding.root) {
                // Glide.with(view) ties the request to the lifecycle of the view's host. A new
                // load into the same ImageView replaces the request left from the page's previous
                // bind. fitCenter scales the image to fit inside the view without cropping.
                Glide
                    .with(this)
                    .load(walkthrough.imageBackground.url)
                    .fitCenter()
                    .into(binding.walkthroughImage)
            }

            binding.detailUrl.setOnClickListener {
                listener.onUrlClicked(walkthrough.detailUrl)
            }

        }
    }
}
