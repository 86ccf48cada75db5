package com.hr.zdyfy.patient.medule.chat.util;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji of the chat: the list the emoji panel offers (Unicode emoji), its pages, and the text of
 * a message as shown.
 */
public class ChatTextFormatter {

    private static final String DELETE = "⌫";
    private static final int[] EMOJI = {0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F622, 0x1F625, 0x1F62D, 0x1F631, 0x1F633,
            0x1F637, 0x1F642, 0x1F644, 0x1F64F, 0x1F44D, 0x1F44C, 0x1F44F, 0x1F4AA, 0x1F339, 0x2764, 0x1F389};

    /** A message's text as shown (emoji are plain text characters). */
    public static SpannableString format(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }

    public static List<String> getEmojis(Context context) {
        List<String> emojis = new ArrayList<>();
        for (int code : EMOJI) {
            emojis.add(new String(Character.toChars(code)));
        }
        return emojis;
    }

    /** Pages of columns x rows cells, the last cell of each page being the delete key. */
    public static int getPageCount(int count, int columns, int rows) {
        int perPage = columns * rows - 1;
        return (count + perPage - 1) / perPage;
    }

    /** One page of the emoji panel: a click types the emoji into the input, the last cell deletes. */
    public static View createEmojiPage(Context context, int page, List<String> emojis, int columns, int rows, final EditText input) {
        int perPage = columns * rows - 1;
        final List<String> cells = new ArrayList<>(emojis.subList(page * perPage, Math.min(emojis.size(), (page + 1) * perPage)));
        cells.add(DELETE);
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (input == null) return;
            int start = Math.max(0, input.getSelectionStart());
            if (position == cells.size() - 1) {
                if (start > 0) {
                    int from = Character.offsetByCodePoints(input.getText(), start, -1);
                    input.getText().delete(from, start);
                }
            } else {
                input.getText().insert(start, cells.get(position));
            }
        });
        return grid;
    }
}
