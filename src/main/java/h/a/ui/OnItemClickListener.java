/*
 * Callback that both adapters invoke with the tapped row's position.
 */
package h.a.ui;

public interface OnItemClickListener {
    void onItemClick(int position);
}
