/*
 * Drives the address list and edit screens under Robolectric. A logged-in list screen is built
 * once per test, and rows are found by their shown text. Addresses are added either through the
 * edit screen and its three chained area pickers or by one direct request. After an edit screen
 * closes, the list is paused and resumed before it is read. Each test expects the account to start
 * with 张三 as its default address.
 */
package com.landario.hj.snowman;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.kymjs.rxvolley.a.e;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.ui.AddressManageActivity;
import com.landario.hj.snowman.ui.AreaSelectActivity;
import com.landario.hj.snowman.ui.CitySelectActivity;
import com.landario.hj.snowman.ui.IncreaseAddressActivity;
import com.landario.hj.snowman.ui.ProvinceSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import core.base.http.RequestBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J26, J27: the address list and adding or editing an address with the area pickers. */
public class AddressJobsTest extends ShopTest {

    /**
     * Set by openManage and reused by backOnList, which pauses and resumes this same controller,
     * so openManage must run first.
     */
    private ActivityController<AddressManageActivity> manage;

    private AddressManageActivity openManage() {
        login();
        // setup() takes the screen through create, start and resume; the row wait below keeps
        // tests from touching the list before its data is shown.
        manage = Robolectric.buildActivity(AddressManageActivity.class).setup();
        row(manage.get(), "张三");
        return manage.get();
    }

    /** Back on the list after the edit screen closed: it reloads on resume. */
    private List<String> backOnList(String expectedName) {
        // Pause before resume makes the screen pass through onResume again; the row wait then
        // holds until the named entry has appeared.
        manage.pause().resume();
        row(manage.get(), expectedName);
        // All texts under the refresh view in screen order, rows back to back, six texts per
        // address row in these tests.
        return texts(manage.get().findViewById(R.id.adv_refresh));
    }

    /** The list row (RecyclerView child) showing the text, once it is shown. */
    private static View row(Activity a, String text) {
        waitFor(() -> find(a.getWindow().getDecorView(), text) != null);
        // Climbs from the matched text to the direct child of the RecyclerView; a text outside any
        // RecyclerView ends in a failed cast at the window root.
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }


    private static boolean isDefault(Activity a, String name) {
        // Reads the row's checkbox, since the 默认地址 label is shown on every row whatever the
        // default.
        return ((CheckBox) row(a, name).findViewById(R.id.checkbox_address)).isChecked();
    }

    /** Picks province, city and area in the three picker screens started from the edit screen. */
    private static void pickArea(IncreaseAddressActivity edit, String province, String city, String area) {
        click(edit, R.id.ll_selected_address);
        ProvinceSelectActivity p = next(edit, ProvinceSelectActivity.class);
        row(p, province).performClick();
        CitySelectActivity c = next(p, CitySelectActivity.class);
        row(c, city).performClick();
        AreaSelectActivity a = next(c, AreaSelectActivity.class);
        row(a, area).performClick();
        // Each picker must finish after its choice, leaving the edit screen in front with the area
        // filled in.
        assertTrue(p.isFinishing() && c.isFinishing() && a.isFinishing());
    }

    private static void toast(String expected) {
        // The toast follows a server reply, so this waits for it instead of reading the latest
        // toast once.
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addressListSetsDefaultOpensForEditAndDeletesAfterConfirm() {
        AddressManageActivity list = openManage();
        // Adds a second address with the request the edit screen sends, without opening that
        // screen.
        e params = ApiConfig.commonParams(true);
        params.a("userName", "李四");
        params.a("phone", "13900139000");
        params.a("areaId", 20102);
        params.a("address", "中关村1号");
        boolean[] saved = new boolean[1];
        RequestBuilder.create().showLoading(false).tags("add").params(params).request(ApiConfig.editAddressUrl, (r, c, t, m) -> saved[0] = true);
        // The callback only sets the flag, so the list is read after the server has stored the
        // address.
        waitFor(() -> saved[0]);
        // Server order is the seeded address first, then the new one; both show the same label, so
        // default state comes from isDefault.
        assertEquals(List.of("张三", "联系电话：13800138000", "收货地址：广东省广州市天河区体育西路100号", "默认地址", "编辑", "删除",
                "李四", "联系电话：13900139000", "收货地址：北京市北京市海淀区中关村1号", "默认地址", "编辑", "删除"), backOnList("李四"));
        assertTrue(isDefault(list, "张三"));
        assertFalse(isDefault(list, "李四"));

        // Ticking a non-default row moves the default, so the wait needs both rows to change.
        row(list, "李四").findViewById(R.id.checkbox_address).performClick();
        toast("设置默认成功");
        waitFor(() -> isDefault(list, "李四") && !isDefault(list, "张三"));

        row(list, "张三").findViewById(R.id.tv_edit_address).performClick();
        IncreaseAddressActivity edit = next(list, IncreaseAddressActivity.class);
        assertEquals(List.of("编辑收货地址", "张三", "13800138000", "广东省广州市天河区", "体育西路100号", "保存"),
                texts(edit.getWindow().getDecorView()));

        // The first delete tap is cancelled: the dialog closes and the row stays for the second
        // tap.
        row(list, "李四").findViewById(R.id.tv_delete_address).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(List.of("您确定删除地址吗？", "取消", "确定"), texts(confirm.getWindow().getDecorView()));
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        row(list, "李四").findViewById(R.id.tv_delete_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        toast("删除成功");
        waitFor(() -> find(list.getWindow().getDecorView(), "李四") == null);
        // Once the default 李四 is deleted, 张三 shows as default again.
        assertTrue(isDefault(list, "张三"));
    }

    @Test
    public void newAddressNeedsEveryFieldAndIsSavedWithThePickedArea() {
        AddressManageActivity list = openManage();
        click(list, R.id.btn_add_address);
        IncreaseAddressActivity add = next(list, IncreaseAddressActivity.class);
        assertEquals("新增收货地址", ((TextView) add.findViewById(R.id.title)).getText().toString());
        // Each submit is refused with a toast for the first missing field, in the order receiver,
        // phone, area, detail.
        click(add, R.id.btn_add_address);
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_receiver, "王五");
        // A seven-digit number is refused like an empty one.
        type(add, R.id.et_phone, "1390013");
        click(add, R.id.btn_add_address);
        assertEquals("请填手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13900139000");
        click(add, R.id.btn_add_address);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        pickArea(add, "广东省", "深圳市", "南山区");
        // The picked names are joined without separators.
        assertEquals("广东省深圳市南山区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        click(add, R.id.btn_add_address);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        type(add, R.id.et_detail_address, "科技园2号");
        click(add, R.id.btn_add_address);
        waitFor(add::isFinishing);
        List<String> shown = backOnList("王五");
        // Texts 6 to 8 are the second row's name, phone and address, since the first row takes
        // six; a new address is not made default.
        assertEquals(List.of("王五", "联系电话：13900139000", "收货地址：广东省深圳市南山区科技园2号"), shown.subList(6, 9));
        assertFalse(isDefault(list, "王五"));
    }

    @Test
    public void editedAddressIsSavedInPlace() {
        AddressManageActivity list = openManage();
        row(list, "张三").findViewById(R.id.tv_edit_address).performClick();
        IncreaseAddressActivity edit = next(list, IncreaseAddressActivity.class);
        type(edit, R.id.et_receiver, "张小三");
        // The phone is left as loaded into the edit screen.
        pickArea(edit, "北京市", "北京市", "朝阳区");
        type(edit, R.id.et_detail_address, "建国路8号");
        click(edit, R.id.btn_add_address);
        waitFor(edit::isFinishing);
        // The edit replaces the row instead of adding one, so the list still holds six texts, and
        // the address stays default.
        assertEquals(List.of("张小三", "联系电话：13800138000", "收货地址：北京市北京市朝阳区建国路8号", "默认地址", "编辑", "删除"),
                backOnList("张小三"));
        assertTrue(isDefault(list, "张小三"));
    }
}
