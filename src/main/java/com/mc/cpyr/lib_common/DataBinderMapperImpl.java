/*
 * Picks which generated binding class to build for each of this module's 27 layouts, and passes
 * other binding lookups on to other modules' mappers. A layout resource id is first turned into a
 * small index from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that
 * index, checks the root view's tag against a string computed at run time, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout resource id, through the
 * nested InnerLayoutIdLookup table. A layout must appear in both tables and in the switch: one
 * that is in the lookup but has no case falls out of the switch and gets null.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import TextUtil.ByteCipher.ByteStringDecoder;
import app.embed.codec.strings.StringDecoder;
import app.log.util.LogHelper;

import net.sandroidsh.rxctseasy.zq.R;
import com.mc.cpyr.lib_common.AdRenderBannerNativeBinding;
import app.module.common.main.databinding.ViewDialogPageTemplateBinding;
import app.module.common.main.databinding.FragmentGiftBigDialogBinding;
import app.module.common.main.databinding.ViewUserWalletBinding;
import app.module.common.main.databinding.DialogCardReissueBinding;
import app.module.common.main.databinding.FragmentLotteryRedPacketBinding;
import app.module.common.main.databinding.DialogRedPacketBinding;
import app.module.common.main.databinding.DialogWithdrawCashBinding;
import app.module.common.main.databinding.FragmentStageDialogBinding;
import app.module.common.main.databinding.DialogAwardRedPacketBinding;
import app.module.common.main.databinding.FragmentCornucopiaRuleDialogBinding;
import app.module.common.main.databinding.IntroGuideDialogBinding;
import app.module.common.main.databinding.RenderInnerNativeBinding;
import app.module.common.main.databinding.FragmentOpenRedPacketBinding;
import app.module.common.main.databinding.DialogMoreGoldBinding;
import app.module.common.main.databinding.FragmentGameGuideDialogBinding;
import app.module.common.main.databinding.FragmentDialSucDialogBinding;
import app.module.common.main.databinding.FragmentLotteryRedPacketSucBinding;
import app.module.common.main.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.module.common.main.databinding.FragmentHeaderBinding;
import app.module.common.main.databinding.ViewToolbarBinding;
import app.module.common.main.databinding.FragmentLoadingDialogBinding;
import app.module.common.main.databinding.DialogAwardBinding;
import app.module.common.main.databinding.DialogAwardDoubleRedPacketBinding;
import app.module.common.main.databinding.LayoutCashProgressBinding;
import app.module.common.main.databinding.DialogMoneyTaskBinding;
import app.module.common.main.databinding.DialogUnRedPacketBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 27 with no gaps. 0 stays unused because SparseIntArray.get
     * returns 0 for an absent key, and getDataBinder reads 0 as a layout that does not belong to
     * this module.
     */
    private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

    private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

    private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

    private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

    private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

    private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

    private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

    private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

    private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

    private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

    private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

    private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

    private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

    private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

    private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

    private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

    private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

    private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

    private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

    // Maps layout resource ids to the local layout indices used when binding.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Filled once when the class loads. Each of the 27 resource ids gets its own index, which
        // matches the capacity given to the constructor. For example,
        // R.layout.libcommon_dialog_award is stored with the value 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
        // Last entry, index 27. A new layout needs four things kept in step: a new constant, an
        // entry here, a case in getDataBinder and a key in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
    }

    /**
     * Builds the binding for one root view inflated from layoutId. It returns null when the id is
     * not one of this module's layouts. It throws RuntimeException when the view has no tag, and
     * IllegalArgumentException when the tag is not the one expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here, so the method goes straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The binding is chosen by comparing the root view's tag, not by the view's class, so
            // the inflated root must carry the tag its layout expects.
            final Object tag = view.getTag();
            if (tag == null) {
                // A missing tag throws instead of returning null: the layout id was recognised,
                // but the view cannot be matched to it.
                throw new RuntimeException(StringDecoder.decodeAndDecrypt(new byte[]{}, 82));
            }
            // Worked example: R.layout.libcommon_dialog_award maps to 2, which selects the
            // LAYOUT_LIBCOMMONDIALOGAWARD case. That case returns a DialogAwardBinding only if the
            // tag equals its expected string. Every case has the same shape: compare, then build
            // or throw.
            switch (localizedLayoutId) {
                case LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
                    // The expected tag is computed on each call by a decoder helper. String.equals
                    // returns false for any tag that is not an equal String, so a non-String tag
                    // also reaches the throw below.
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 111).equals(tag)) {
                        return new AdRenderBannerNativeBinding(component, view);
                    }
                    // The mismatch message comes from a LogHelper call that receives decoder
                    // input, a fresh StringBuilder and the tag that failed the comparison.
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 184, new StringBuilder(), tag));
                }
                // Cases differ only in four things: the expected tag, the binding class built,
                // which of two decoder helpers supplies the tag, and which of two LogHelper
                // builders makes the message. The control flow is the same in each.
                case LAYOUT_LIBCOMMONDIALOGAWARD: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 212).equals(tag)) {
                        return new DialogAwardBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 242, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
                    // For this method, ByteStringDecoder.decode and StringDecoder.decodeAndDecrypt
                    // do the same job: each only supplies the String that the tag is compared
                    // with.
                    if (ByteStringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        return new DialogAwardDoubleRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 195, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
                    if (ByteStringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        return new DialogAwardRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 179, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
                    if (ByteStringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                        return new DialogCardReissueBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 72, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
                    if (ByteStringDecoder.decode(new byte[]{}, 211).equals(tag)) {
                        return new DialogMoneyTaskBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 211, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
                    if (ByteStringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                        return new DialogMoreGoldBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 22, new StringBuilder(), tag));
                }
                // The number passed to the decoder alone picks the expected tag here. A changed
                // number changes which tag this layout accepts.
                case LAYOUT_LIBCOMMONDIALOGREDPACKET: {
                    if (ByteStringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        return new DialogRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 122, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 235).equals(tag)) {
                        return new DialogUnRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 90, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 179).equals(tag)) {
                        return new DialogWithdrawCashBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 102, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 236).equals(tag)) {
                        return new FragmentCornucopiaRuleDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 134, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 46).equals(tag)) {
                        return new FragmentDialSucDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 137, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 126).equals(tag)) {
                        return new FragmentGameGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 141, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 112).equals(tag)) {
                        return new FragmentGiftBigDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 181, new StringBuilder(), tag));
                }
                // Index 15. As in the other cases, a wrong tag throws at once, so a view inflated
                // from another layout can never be wrapped in FragmentHeaderBinding.
                case LAYOUT_LIBCOMMONFRAGMENTHEADER: {
                    if (ByteStringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                        return new FragmentHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 106, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 23).equals(tag)) {
                        return new FragmentLoadingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 10, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 67).equals(tag)) {
                        return new FragmentLotteryRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 99, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 78).equals(tag)) {
                        return new FragmentLotteryRedPacketSucBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 130, new StringBuilder(), tag));
                }
                // Index 19. The expected string is computed again on every bind, not cached, so
                // each call to this case pays for one decoder call.
                case LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
                    if (ByteStringDecoder.decode(new byte[]{}, 94).equals(tag)) {
                        return new FragmentOpenRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 9, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 36).equals(tag)) {
                        return new FragmentPhraseWrongTipsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 2, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        return new FragmentStageDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 224, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 213).equals(tag)) {
                        return new IntroGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 229, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 190).equals(tag)) {
                        return new LayoutCashProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 47, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 88).equals(tag)) {
                        return new RenderInnerNativeBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 60, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
                    // The tag test runs only after the layout index has picked this case. Two
                    // layouts may therefore expect equal tag strings without one being taken for
                    // the other.
                    if (ByteStringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        return new ViewDialogPageTemplateBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 7, new StringBuilder(), tag));
                }
                case LAYOUT_LIBCOMMONVIEWTOOLBAR: {
                    if (ByteStringDecoder.decode(new byte[]{}, 211).equals(tag)) {
                        return new ViewToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 72, new StringBuilder(), tag));
                }
                // Last case, index 27. Every index from 1 to 27 has a case, so a positive index
                // always either returns a binding or throws.
                case LAYOUT_LIBCOMMONVIEWUSERWALLET: {
                    if (StringDecoder.decodeAndDecrypt(new byte[]{}, 157).equals(tag)) {
                        return new ViewUserWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 173, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
        // of throwing lets the androidx merged mapper go on to the mappers from
        // collectDependencies.
        return null;
    }

    /**
     * Variant for a layout whose inflation gives several root views. It checks that the first view
     * carries a tag when the layout is known, but it returns null on every path, so none of this
     * module's layouts is bound here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on later views in the array are ignored.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // A known layout whose first view has no tag fails the same way as in the
                // single-view method.
                throw new RuntimeException(StringDecoder.decodeAndDecrypt(new byte[]{}, 38));
            }
        }
        // Returned both for unknown layouts and for known layouts with a tagged first view.
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to its resource id. It returns 0 when the tag is
     * null or unknown, the same "no layout" value that SparseIntArray gives above.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered here without touching the table.
        if (tag == null) {
            return 0;
        }
        // The first call loads InnerLayoutIdLookup, which runs its static block and fills sKeys.
        // HashMap.get gives null for an absent key, and the next line turns that into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the mappers of the modules this one depends on, so a lookup this class answers with
     * null can be tried against them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 14 matches the 14 mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        // The androidx base adapters mapper comes first. The others follow in the order written,
        // which is their order in the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        // A new list with new mapper instances is built on each call; nothing is kept between
        // calls.
        return result;
    }

    // The module keeps no table of BR names, so no BR id has a name to give.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by tag string and valued by layout resource id, sized for the 27 layouts. It is
         * filled once, when the nested class is first used.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Each key is computed during class initialisation by a decoder helper. Because these
            // are HashMap puts, if two calls produce the same string, only the later resource id
            // is kept, and getLayoutId returns that one.
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 213), R.layout.libcommon_ad_render_banner_native);
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 114), R.layout.libcommon_dialog_award);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 66), R.layout.libcommon_dialog_award_double_red_packet);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 58), R.layout.libcommon_dialog_award_red_packet);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 137), R.layout.libcommon_dialog_card_reissue);
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 221), R.layout.libcommon_dialog_money_task);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 205), R.layout.libcommon_dialog_more_gold);
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 78), R.layout.libcommon_dialog_red_packet);
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 147), R.layout.libcommon_dialog_un_red_packet);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 141), R.layout.libcommon_dialog_withdraw_cash);
            // Entries follow the same layout order as INTERNAL_LAYOUT_ID_LOOKUP, though the order
            // has no meaning in a HashMap.
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 174), R.layout.libcommon_fragment_cornucopia_rule_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 187), R.layout.libcommon_fragment_dial_suc_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 195), R.layout.libcommon_fragment_game_guide_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 132), R.layout.libcommon_fragment_gift_big_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 125), R.layout.libcommon_fragment_header);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 143), R.layout.libcommon_fragment_loading_dialog);
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 231), R.layout.libcommon_fragment_lottery_red_packet);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 27), R.layout.libcommon_fragment_lottery_red_packet_suc);
            // The number given to the decoder alone picks this key. Changing it changes which tag
            // getLayoutId maps to the open red packet layout.
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 3), R.layout.libcommon_fragment_open_red_packet);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 77), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 34), R.layout.libcommon_fragment_stage_dialolg);
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 90), R.layout.libcommon_intro_guide_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 188), R.layout.libcommon_layout_cash_progress);
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 72), R.layout.libcommon_render_inner_native);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 155), R.layout.libcommon_view_dialog_page_template);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}
                    , 34), R.layout.libcommon_view_toolbar);
            // Last of the 27 puts. The table stores only resource ids, so binding still finds a
            // layout's local index through INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put(StringDecoder.decodeAndDecrypt(new byte[]{}
                    , 36), R.layout.libcommon_view_user_wallet);
        }
    }
}
