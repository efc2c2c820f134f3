/*
 * Pairs the picker's tag with the chosen images in two public, non-final fields.
 */
package core.base.photopicker.beans;

import java.util.List;

/**
 * 图片选择结果(EventBus)
 */
public class PickerResultEvent {
    public String tag;
    public List<MediaBean> mediaList;

    public PickerResultEvent(String tag, List<MediaBean> mediaList) {
        this.tag = tag;
        this.mediaList = mediaList;
    }
}
