/*
 * Holder that uses the binding's root as its item view and keeps the binding for later use.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AppItemBinding;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public AppItemBinding binding;

    public AppViewHolder(AppItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
