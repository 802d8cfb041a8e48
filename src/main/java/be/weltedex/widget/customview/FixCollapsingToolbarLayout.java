/*
 * Measures like the Material collapsing toolbar, then measures again when the parent leaves the
 * height unconstrained and a status-bar inset was applied, using an exact height reduced by that
 * inset's top. The inset is read by reflection from the superclass's private lastInsets field, and
 * any failure is logged while the first measurement stays.
 */
package be.weltedex.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Field;
import java.util.Objects;

public class FixCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public FixCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public FixCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //注意:需要在onMeasure方法中实现修改header的高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            //反射获取lastInsets
            Field fieldIns = Objects.requireNonNull(this.getClass().getSuperclass()).getDeclaredField("lastInsets");
            fieldIns.setAccessible(true);
            WindowInsetsCompat result = (WindowInsetsCompat) fieldIns.get(this);
            int heightSpecMode  = MeasureSpec.getMode(heightMeasureSpec);
            int _top = 0;
            if(result!=null)
                _top = result.getInsets(WindowInsetsCompat.Type.statusBars()).top;

            // For example, a 400 px unconstrained measurement with a 60 px status-bar inset is
            // remeasured as exactly 340 px.
            if (heightSpecMode == MeasureSpec.UNSPECIFIED && _top > 0) {
                //高度模式为UNSPECIFIED且有状态栏inset时，减去状态栏高度重新测量
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight() - _top, MeasureSpec.EXACTLY));
            }
        } catch (Exception e) {
            LogUtils.e("Toolbar", "FixCollapsingToolbarLayout Error",e);
        }
    }
}
