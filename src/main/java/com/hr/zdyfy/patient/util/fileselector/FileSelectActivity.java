package com.hr.zdyfy.patient.util.fileselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 选择本地文件: 浏览存储目录, 点文件夹进入; 单选时点文件即返回, 多选时点 "确定" 返回。
 * extra "selector_is_multiple" 是否多选; 结果在 "selector_bundle_paths"。
 */
public class FileSelectActivity extends Activity {

    private final List<File> entries = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private File current;
    private boolean multiple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multiple = getIntent().getBooleanExtra("selector_is_multiple", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onEntryClick(entries.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (multiple) {
            Button confirm = new Button(this);
            confirm.setText("确定");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult();
                }
            });
            root.addView(confirm);
        }
        setContentView(root);
        show(Environment.getExternalStorageDirectory());
    }

    private void onEntryClick(File file) {
        if (file.isDirectory()) {
            show(file);
        } else if (!multiple) {
            selected.add(file.getAbsolutePath());
            finishWithResult();
        } else if (!selected.remove(file.getAbsolutePath())) {
            selected.add(file.getAbsolutePath());
            show(current);
        } else {
            show(current);
        }
    }

    private void show(File dir) {
        current = dir;
        entries.clear();
        File parent = dir.getParentFile();
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
        }
        List<String> names = new ArrayList<>();
        if (parent != null && parent.canRead()) {
            entries.add(parent);
            names.add("..");
        }
        if (files != null) {
            for (File file : files) {
                entries.add(file);
                String mark = selected.contains(file.getAbsolutePath()) ? "✓ " : "";
                names.add(mark + file.getName() + (file.isDirectory() ? "/" : ""));
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(FileSelectManager.RESULT_PATHS, selected));
        finish();
    }
}
