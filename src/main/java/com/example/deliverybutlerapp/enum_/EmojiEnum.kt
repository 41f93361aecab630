/*
 * Pairs each bracketed text placeholder with a mipmap resource id, so text tokens in chat can be
 * turned into emoji images. Lookups go through the companion: fromPlaceholder resolves one token,
 * and getEmojiMap builds the whole table at once for callers that scan text many times. Both read
 * the same values() array, so the map follows declaration order.
 */
package com.example.deliverybutlerapp.enum_

import com.example.deliverybutlerapp.R

/**
 * placeholder is the literal token with its square brackets, and resourceId is an Android resource
 * int from the generated R class.
 */
enum class EmojiEnum(val placeholder: String, val resourceId: Int) {
    SMILE("[微笑]", R.mipmap.emoji_smile),
    GRUMPY("[撇嘴]", R.mipmap.emoji_grumpy),
    FLIRTY("[色]", R.mipmap.emoji_flirty),
    DAZE("[发呆]", R.mipmap.emoji_daze),
    SMUG("[得意]", R.mipmap.emoji_smug),
    TEARS("[流泪]", R.mipmap.emoji_tears),
    SHY("[害羞]", R.mipmap.emoji_shy),
    QUIET("[闭嘴]", R.mipmap.emoji_quiet),
    SLEEP("[睡]", R.mipmap.emoji_sleep),
    SOB("[大哭]", R.mipmap.emoji_cry),
    AWKWARD("[尴尬]", R.mipmap.emoji_awkward),
    ANGRY("[发怒]", R.mipmap.emoji_angry),
    MISCHIEVOUS("[调皮]", R.mipmap.emoji_mischievous),
    GRIN("[呲牙]", R.mipmap.emoji_grin),
    SURPRISED("[惊讶]", R.mipmap.emoji_surprised),
    SAD("[难过]", R.mipmap.emoji_sad),
    COOL("[酷]", R.mipmap.emoji_cool),
    COLD_SWEAT("[冷汗]", R.mipmap.emoji_cold_sweat),
    VOMIT("[吐]", R.mipmap.emoji_vomit),
    HEHE("[偷笑]", R.mipmap.emoji_hehe),
    CHEERFUL("[愉快]", R.mipmap.emoji_cheerful),
    EYES_ROLLED("[白眼]", R.mipmap.emoji_eyes_rolled),
    ARROGANT("[傲慢]", R.mipmap.emoji_arrogant),
    TIRED("[困]", R.mipmap.emoji_tried),
    TERRIFIED("[惊恐]", R.mipmap.emoji_terrified),
    SILLY_GRIN("[憨笑]", R.mipmap.emoji_silly_grin),
    RELAXED("[悠闲]", R.mipmap.emoji_relaxed),
    STRUGGLE("[奋斗]", R.mipmap.emoji_struggle),
    CURSE("[咒骂]", R.mipmap.emoji_curse),
    HUSH("[嘘]", R.mipmap.emoji_hush),
    DIZZY("[晕]", R.mipmap.emoji_dizzy),
    APPLAUSE("[鼓掌]", R.mipmap.emoji_applause),
    EMBARRASSED("[糗大了]", R.mipmap.emoji_embarrassed),
    EVIL_SMILE("[坏笑]", R.mipmap.emoji_evil_smile),
    YAWN("[哈欠]", R.mipmap.emoji_yawn),
    WRONGED("[委屈]", R.mipmap.emoji_wronged),
    ABOUT_TO_CRY("[快哭了]", R.mipmap.emoji_about_to_cry),
    KISS("[亲亲]", R.mipmap.emoji_kiss),
    PITIFUL("[可怜]", R.mipmap.emoji_pitiful),
    WATERMELON("[西瓜]", R.mipmap.emoji_watermelon),
    BEER("[啤酒]", R.mipmap.emoji_beer),
    COFFEE("[咖啡]", R.mipmap.emoji_coffee),
    PIG_HEAD("[猪头]", R.mipmap.emoji_pig_head),
    LIPS("[嘴唇]", R.mipmap.emoji_lips),
    HEART("[爱心]", R.mipmap.emoji_heart),
    BROKEN_HEART("[心碎]", R.mipmap.emoji_heart_broken),
    CAKE("[蛋糕]", R.mipmap.emoji_cake),
    LIGHTNING("[闪电]", R.mipmap.emoji_lightning),
    BOMB("[炸弹]", R.mipmap.emoji_bomb),
    KNIFE("[刀]", R.mipmap.emoji_knife),
    POO("[便便]", R.mipmap.emoji_poo),
    STRONG("[强]", R.mipmap.emoji_strong),
    WEAK("[弱]", R.mipmap.emoji_weak),
    HANDSHAKE("[握手]", R.mipmap.emoji_handshake),
    VICTORY("[胜利]", R.mipmap.emoji_victory),
    FIST("[拳头]", R.mipmap.emoji_fist),
    LOVE_YOU("[爱你]", R.mipmap.emoji_love_you),
    OK("[OK]", R.mipmap.emoji_ok);

    companion object {
        /**
         * Linear scan with exact, case-sensitive equality. fromPlaceholder("[OK]") returns OK,
         * while "OK" without brackets or "[ok]" returns null, so callers must pass the whole
         * bracketed token.
         */
        fun fromPlaceholder(placeholder: String): EmojiEnum? {
            return values().find { it.placeholder == placeholder }
        }

        /**
         * Builds a fresh map on every call. associate keeps declaration order, and if two entries
         * ever shared a placeholder the later one would overwrite the earlier. Callers doing many
         * lookups can keep the returned map instead of calling fromPlaceholder each time.
         */
        fun getEmojiMap(): Map<String, Int> {
            return values().associate { it.placeholder to it.resourceId }
        }
    }
}
