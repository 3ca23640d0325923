/*
 * Lists TestEntity records from Realm results in a RecyclerView, alternating two row styles: even
 * positions show the first name, count and image group, and odd positions show the second. Each
 * row shows the entity's name, the number of its sections with a fixed suffix, and a bundled
 * drawable loaded through Glide. The constructor stores the results, the context Glide needs and a
 * font from assets, which every holder applies to its four text views. Row taps go to the
 * OnItemClickListener given to setListener.
 */
package h.a.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.model.TestEntity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import net.elvotro.testravanshnasi.R;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {

    /**
     * Field initializer that answers every call with a fixed value: size 0; get, the iterators and
     * subList null; contains false; toArray() an empty array; and the adders do nothing. Field
     * initializers run before the constructor body, which always assigns the passed results over
     * it.
     */
    public OrderedRealmCollection<TestEntity> items = new OrderedRealmCollection<TestEntity>() {
        @Override
        public boolean isManaged() {
            return false;
        }

        @Override
        public boolean add(TestEntity testEntity) {
            return false;
        }

        @Override
        public void add(int i, TestEntity testEntity) {

        }

        @Override
        public boolean addAll(int i, Collection<? extends TestEntity> collection) {
            return false;
        }

        @Override
        public boolean addAll(Collection<? extends TestEntity> collection) {
            return false;
        }

        @Override
        public void clear() {

        }

        @Override
        public boolean contains(Object o) {
            return false;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return false;
        }

        @Override
        public TestEntity get(int i) {
            return null;
        }

        @Override
        public int indexOf(Object o) {
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public Iterator<TestEntity> iterator() {
            return null;
        }

        @Override
        public int lastIndexOf(Object o) {
            return 0;
        }

        @Override
        public ListIterator<TestEntity> listIterator() {
            return null;
        }

        @Override
        public ListIterator<TestEntity> listIterator(int i) {
            return null;
        }

        @Override
        public boolean remove(Object o) {
            return false;
        }

        @Override
        public TestEntity remove(int i) {
            return null;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            return false;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return false;
        }

        @Override
        public TestEntity set(int i, TestEntity testEntity) {
            return null;
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public List<TestEntity> subList(int i, int i1) {
            return null;
        }

        @Override
        public Object[] toArray() {
            return new Object[0];
        }

        @Override
        public <T> T[] toArray(T[] ts) {
            return null;
        }
    };
    public LayoutInflater inflater;
    public OnItemClickListener listener;
    public Typeface typeface;
    public Context context;

    public MainAdapter(Context context, RealmResults<TestEntity> items) {
        this.context = context;
        // The RealmResults argument replaces the placeholder, so its type must implement
        // OrderedRealmCollection.
        this.items = items;
        inflater = LayoutInflater.from(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "byekan.ttf");
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_main, viewGroup, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder mainViewHolder, final int i) {
        // Position i is always below items.size() as reported by getItemCount, which reads the
        // same collection.
        TestEntity testEntity = items.get(i);

        // Parity picks the layout: position 3 gives 3 % 2 = 1, so rel2 with the kala_rash image
        // shows and rel1 is hidden, while position 4 gives rel1 with kala_spi. Both groups are set
        // every time since a recycled holder may still show the other style.
        if (i % 2 == 0) {
            mainViewHolder.rel1.setVisibility(View.VISIBLE);
            mainViewHolder.rel2.setVisibility(View.GONE);
            mainViewHolder.testName1.setText(testEntity.getName());
            // The count is the size of the entity's sections list, so an entity with 12 sections
            // shows 12 followed by the suffix.
            mainViewHolder.itemCount1.setText(testEntity.getSections().size() + " سوال");
            Glide.with(context).load(R.drawable.kala_spi).into(mainViewHolder.image1);
        } else {
            mainViewHolder.rel1.setVisibility(View.GONE);
            mainViewHolder.rel2.setVisibility(View.VISIBLE);
            mainViewHolder.testName2.setText(testEntity.getName());
            mainViewHolder.itemCount2.setText(testEntity.getSections().size() + " سوال");
            Glide.with(context).load(R.drawable.kala_rash).into(mainViewHolder.image2);
        }

        // The tap covers the whole root, not just the visible group, and reports the bound
        // position; the listener must be set before any tap, since the handler calls it directly.
        mainViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds both style groups at once; binding only toggles which group is visible, so one view
     * type serves every row. Its constructor uses the adapter's typeface, which is ready because
     * the adapter constructor sets it first.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {
        public TextView testName1, itemCount1, testName2, itemCount2;
        public RelativeLayout rootLayout;
        public RelativeLayout rel1, rel2;
        public ImageView image1, image2;

        public MainViewHolder(View itemView) {
            super(itemView);
            testName1 = itemView.findViewById(R.id.test_name1);
            testName2 = itemView.findViewById(R.id.test_name2);
            itemCount1 = itemView.findViewById(R.id.main_item_soalnum1);
            itemCount2 = itemView.findViewById(R.id.main_item_soalnum2);

            testName1.setTypeface(typeface);
            testName2.setTypeface(typeface);
            itemCount1.setTypeface(typeface);
            itemCount2.setTypeface(typeface);

            rootLayout = itemView.findViewById(R.id.main_root);
            rel1 = itemView.findViewById(R.id.main_rel1);
            rel2 = itemView.findViewById(R.id.main_rel2);
            image2 = itemView.findViewById(R.id.main_item_image2);
            image1 = itemView.findViewById(R.id.main_item_image1);
        }
    }
}
