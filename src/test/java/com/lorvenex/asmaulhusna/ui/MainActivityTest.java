/*
 * Tests MainActivity's three layouts of the names table, list, two-column grid and swiping cards,
 * and its menu entries to the other screens. The test database holds five names. start builds and
 * idles the activity, and assertOpensDetails reads the DetailsActivity intent a tap starts. The
 * counter shown on a row is its position plus one, while the "id" extra comes from the row's data,
 * so the two differ.
 */
package com.lorvenex.asmaulhusna.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.CardFragmentPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Takes the next started intent. It fails if that intent is not for DetailsActivity or if its
     * "id" and "name" extras differ.
     */
    private static void assertOpensDetails(MainActivity activity, String id, String name) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(name, intent.getStringExtra("name"));
    }

    @Test
    public void startListsTheNamesInNameIdOrder() {
        RecyclerView list = start().findViewById(R.id.rv_home);

        // Position 1 shows counter "2" but holds the name that id 3 holds in DetailsActivityTest.
        // So the list order is not the order of the "id" extra.
        assertEquals(5, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("الرَّحِيمُ", text(second, R.id.header_row_home));
        assertEquals("അർ-റഹീം", text(second, R.id.sub_row_home));
        assertEquals("2", text(second, R.id.count_row_home));
    }

    @Test
    public void listTapOpensTheDetailsOfThatName() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rv_home);

        list.getChildAt(2).performClick();

        // Position 2 opens id 2, which shows again that the row position and the id extra are
        // independent.
        assertOpensDetails(activity, "2", "അൽ-മലിക്");
    }

    @Test
    public void gridShowsTheNamesInHomeColumns() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_grid);
        idle();

        RecyclerView grid = activity.findViewById(R.id.rv_home);
        // The grid layout swaps in a GridLayoutManager with two spans over the same five names.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("الرَّحْمَنُ", text(grid.getChildAt(0), R.id.header_row_home));
    }

    @Test
    public void cardsSwipeAndReadMoreOpensTheDetails() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_cards);
        idle();

        ViewPager pager = activity.findViewById(R.id.viewPager_viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        idle();
        // The card fragment at position 3 shows counter "4", yet its read-more button opens id 5.
        View card = ((CardFragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        assertEquals("الْقُدُّوسُ", text(card, R.id.card_title));
        assertEquals("4", text(card, R.id.vp_txtview_counter));

        card.findViewById(R.id.read_more).performClick();

        assertOpensDetails(activity, "5", "അൽ-ഖുദ്ദൂസ്");
    }

    @Test
    public void emptyTablesGiveEmptyScreens() {
        // Opens the app's database file directly and empties as_names and intro before the
        // activity starts. It is closed first so the activity reads the emptied tables.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app().getFilesDir(), "asmaul_husna").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DELETE FROM as_names");
        db.execSQL("DELETE FROM intro");
        db.close();
        MainActivity activity = start();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_home)).getAdapter().getItemCount());

        // Switching through every layout on empty tables must not fail. The list it ends on still
        // has zero items.
        for (int item : new int[]{R.id.action_grid, R.id.action_cards, R.id.action_list}) {
            shadowOf(activity).clickMenuItem(item);
            idle();
        }
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_home)).getAdapter().getItemCount());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle();
        // With no intro rows, IntroActivity still has one page and no headings.
        assertEquals(1, ((ViewPager) intro.findViewById(R.id.vp)).getAdapter().getCount());
        assertEquals(0, ((RecyclerView) intro.findViewById(R.id.rv_home)).getAdapter().getItemCount());
    }

    @Test
    public void menuOpensTheOtherScreens() {
        MainActivity activity = start();
        int[] items = {R.id.action_intro, R.id.action_favourite, R.id.action_settings, R.id.action_music};
        Class<?>[] screens = {IntroActivity.class, FavouriteActivity.class, SettingsActivity.class, MusicActivity.class};

        // getNextStartedActivity consumes each intent, so every pass sees only the screen its own
        // menu item started.
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
