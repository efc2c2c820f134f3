/*
 * Lets the user pick up to maxNum images from a multiple-choice list of file names. loadImages
 * fills paths once in onCreate and the rows use the same indices, so row i is paths.get(i). done
 * turns checked rows into MediaBean objects, posts a PickerResultEvent with the caller's tag on
 * the default EventBus only when at least one is checked, and always finishes, so a screen closed
 * with nothing checked posts no event.
 */
package core.base.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.base.photopicker.beans.MediaBean;
import core.base.photopicker.beans.PickerResultEvent;

/**
 * 图片选择：列出设备上的图片，选中后以PickerResultEvent(tag, 图片列表)发出(EventBus)并关闭
 */
public class PhotoPickerActivity extends Activity {
    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_MAX_NUM = "maxNum";

    private final List<String> paths = new ArrayList<>();
    private ListView listView;
    private int maxNum;

    /**
     * showCamera is not used; only the tag and maxNum travel in the intent.
     */
    public static void start(Context context, boolean showCamera, String tag, int maxNum) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 without the extra. With maxNum 0 the first tap passes the count check and
        // done adds nothing, so the screen closes without an event.
        maxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 1);
        loadImages();

        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView updates check states before calling this listener, so the count
                // includes the tapped row; with maxNum 3 the third checked row ends the selection
                // at once.
                if (listView.getCheckedItemCount() >= maxNum) {
                    done();
                }
            }
        });
        Button doneButton = new Button(this);
        doneButton.setText("完成");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(doneButton);
        // Zero height with weight 1 gives the list all the space left below the button.
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    /**
     * 设备上的图片：MediaStore中的，和Pictures目录中的
     */
    private void loadImages() {
        try {
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
                cursor.close();
            }
        } catch (RuntimeException e) {
            // 没有读取权限
        }
        // listFiles gives null if the folder is missing or unreadable; only files directly in it
        // are scanned, not subfolders.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // The absolute-path check skips files MediaStore already listed, and the
                // lowercased name lets ".JPG" match too.
                if (file.isFile() && !paths.contains(file.getAbsolutePath())
                        && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
    }

    private void done() {
        List<MediaBean> mediaList = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        // Rows are taken in list order (MediaStore newest first, then Pictures files), not tap
        // order, and at most maxNum are kept.
        for (int i = 0; i < paths.size() && mediaList.size() < maxNum; i++) {
            if (checked.get(i)) {
                mediaList.add(new MediaBean(paths.get(i)));
            }
        }
        if (!mediaList.isEmpty()) {
            EventBus.getDefault().post(new PickerResultEvent(getIntent().getStringExtra(EXTRA_TAG), mediaList));
        }
        finish();
    }
}
