package app.module.common.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.common.main.databinding.DialogMoneyTaskBinding;
import app.module.common.main.databinding.DialogRedPacketBinding;
import app.module.common.main.databinding.DialogWithdrawCashBinding;
import app.module.common.main.databinding.FragmentLotteryRedPacketBinding;
import app.module.common.main.databinding.FragmentLotteryRedPacketSucBinding;
import app.module.common.main.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.module.common.main.databinding.LayoutCashProgressBinding;
import app.module.common.main.databinding.ViewToolbarBinding;
import app.module.common.main.databinding.ViewUserWalletBinding;
import app.ui.databinding.ActivityScratchBindingImpl;
import app.ui.databinding.ScratchLayoutBindingImpl;

/**
 * The common module's layouts whose bindings exist, in the generated form (layout/<name>_0 tags), until the module's
 * own mapper (com.mc.cpyr.lib_common.DataBinderMapperImpl) compiles: the header toolbar and its wallet, the lottery's
 * red packet and the red packet won, the red-packet award, cash task and withdraw dialogs and their cash progress, the
 * phrase game's wrong-answer tips; and the scratch game's page
 * (activity_scratch, the toolbar over the included scratch_layout_mirorio).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || layoutId != getLayoutId(tag.toString())) {
            return null;
        }
        if (layoutId == LayoutResourceIds.libcommon_view_toolbar) {
            return new ViewToolbarBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_view_user_wallet) {
            return new ViewUserWalletBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_fragment_lottery_red_packet) {
            return new FragmentLotteryRedPacketBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_fragment_lottery_red_packet_suc) {
            return new FragmentLotteryRedPacketSucBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_dialog_red_packet) {
            return new DialogRedPacketBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_dialog_money_task) {
            return new DialogMoneyTaskBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_dialog_withdraw_cash) {
            return new DialogWithdrawCashBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_layout_cash_progress) {
            return new LayoutCashProgressBinding(component, view);
        } else if (layoutId == LayoutResourceIds.libcommon_fragment_phrase_wrong_tips_dialog) {
            return new FragmentPhraseWrongTipsDialogBinding(component, view);
        } else if (layoutId == LayoutResourceIds.activity_scratch) {
            return new ActivityScratchBindingImpl(component, view);
        } else if (layoutId == LayoutResourceIds.scratch_layout_mirorio) {
            return new ScratchLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/libcommon_view_toolbar_0": return LayoutResourceIds.libcommon_view_toolbar;
            case "layout/libcommon_view_user_wallet_0": return LayoutResourceIds.libcommon_view_user_wallet;
            case "layout/libcommon_fragment_lottery_red_packet_0": return LayoutResourceIds.libcommon_fragment_lottery_red_packet;
            case "layout/libcommon_fragment_lottery_red_packet_suc_0": return LayoutResourceIds.libcommon_fragment_lottery_red_packet_suc;
            case "layout/libcommon_dialog_red_packet_0": return LayoutResourceIds.libcommon_dialog_red_packet;
            case "layout/libcommon_dialog_money_task_0": return LayoutResourceIds.libcommon_dialog_money_task;
            case "layout/libcommon_dialog_withdraw_cash_0": return LayoutResourceIds.libcommon_dialog_withdraw_cash;
            case "layout/libcommon_layout_cash_progress_0": return LayoutResourceIds.libcommon_layout_cash_progress;
            case "layout/libcommon_fragment_phrase_wrong_tips_dialog_0": return LayoutResourceIds.libcommon_fragment_phrase_wrong_tips_dialog;
            case "layout/activity_scratch_0": return LayoutResourceIds.activity_scratch;
            case "layout/scratch_layout_mirorio_0": return LayoutResourceIds.scratch_layout_mirorio;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
