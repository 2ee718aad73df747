/*
 * Shows sixteen nickname rows. Each row prints prefix, then the shared baseName restyled for that
 * row, then suffix. bind picks the style from the adapter position, through a FontStyles helper or
 * an inline table that rewrites lowercase a–z and keeps every other character. Copy and bookmark
 * first call isPremiumRequired and go to PurchaseActivity when it returns true; customize may show
 * an interstitial before opening. Tapping a row toggles its position in the favorites string and
 * rebinds all rows, so the marquee follows.
 */
package com.hd.nicknamegenerator.ui.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.customize.CustomizeActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.FavoriteList;
import unnamed.FontStyles;
import unnamed.InterstitialManager;
import unnamed.StringHelper;

/**
 * Items are Integers only because getItem hands back the position; the row content comes from the
 * adapter's shared fields, not from list entries.
 */
public class NicknameAdapter extends BaseRecyclerAdapter<Integer> {

	/**
	 * Only its isBillingReady result is read, in the customize click and in isPremiumRequired.
	 */
	public BillingManager purchaseManager;
	/**
	 * The constructor does not set this, so until something assigns it every row shows just prefix
	 * plus suffix. It is read on each bind, so a change appears after the rows are rebound.
	 */
	public String baseName = "";
	/**
	 * prefix and suffix are added around the styled name without being restyled, and they are the
	 * values checked against the config's special lists.
	 */
	public String prefix   = "";
	public String suffix   = "";

	/**
	 * Supplies the config (special lists, interstitial flag) and loads and saves the bookmark
	 * list.
	 */
	public DataManager dataSource;
	/**
	 * Holds the toggled row positions as delimited tokens, for example ";3;;12;" when rows 3 and
	 * 12 are on. Each token has its own leading and trailing ';', so checking ";1;" does not match
	 * inside ";12;".
	 */
	public String favorites = "";

	/**
	 * The surfix argument is stored in suffix. baseName stays "" here.
	 */
	public NicknameAdapter(Context context, List<Integer> list, DataManager dataSource, String prefix, String surfix) {
		super(context, list);
		this.prefix = prefix;
		this.suffix = surfix;
		this.dataSource = dataSource;
		// MyApplication.instance.appComponent must be a DaggerAppComponent or this cast throws;
		// the manager comes from its billingManagerProvider.
		this.purchaseManager = ((DaggerAppComponent) MyApplication.instance.appComponent).billingManagerProvider.get();
	}

	@Override
	public int getItemCount()
	{
		// The row count is fixed and does not depend on the list given to the constructor.
		// Positions 0 to 15 line up with the style switch in bind, where 0 has no case.
		return 16;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.item_nickname;
	}

	@Override
	public Integer getItem(int position)
	{
		// Returns the position itself, so item and position always agree.
		return position;
	}

	@Override
	public BaseRecyclerAdapter<Integer>.BaseViewHolder createViewHolder(View item)
	{
		// Each created holder binds its views and attaches all four click listeners once, in the
		// ViewHolder constructor.
		return new ViewHolder(item);
	}

	/**
	 * Inner class, so it reads and writes the adapter's shared fields (favorites, prefix, suffix,
	 * baseName) directly.
	 */
	public class ViewHolder extends BaseRecyclerAdapter<Integer>.BaseViewHolder
	{

		// UI
		@BindView(R.id.tvNickname)
		public TextView tvNickname;
		@BindView(R.id.layoutCustomize)
		public LinearLayout layoutCustomize;
		@BindView(R.id.layoutBookmark)
		public LinearLayout layoutBookmark;
		@BindView(R.id.layoutCopy)
		public LinearLayout layoutCopy;
		@BindView(R.id.icPremium)
		public ImageView icPremium;

		public ViewHolder(View itemView)
		{
			super(itemView);
			// Fills the five @BindView fields through NicknameAdapter$ViewHolder_ViewBinding. The
			// listeners below dereference those fields, so this call must come first.
			ButterKnife.bind(this, itemView);

			// Toggles the marquee/selected state of this row
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggle example: with favorites ";3;" a tap on row 3 finds ";3;" and removes
					// it, leaving "". A second tap appends ";3;" again. The position is read at
					// click time, so it follows the holder if it is reused for another row.
					if (favorites.contains(StringHelper.newBuilder(";").append(getAdapterPosition()).append(";").toString()))
						favorites = favorites.replace(StringHelper.newBuilder(";").append(getAdapterPosition()).append(";").toString(), "");
					else favorites += StringHelper.newBuilder(";").append(getAdapterPosition()).append(";").toString();
					// Rebinds every row so bind can reset ellipsize and selection from the new
					// favorites string.
					notifyDataSetChanged();
				}
			});

			layoutCopy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// context must be an Activity; any other Context makes this cast throw
					// ClassCastException before anything is copied.
					KeyboardUtils.hideSoftInput((Activity) context);
					// When this returns true the clipboard is not touched and the user only gets
					// the purchase screen.
					if (isPremiumRequired(NicknameAdapter.this)) {
						ActivityUtils.startActivity(PurchaseActivity.class);
					}
					else {
						ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
						// Copies the text as shown, so prefix and suffix are included along with
						// the styled name.
						ClipData clip = ClipData.newPlainText("Nickname", tvNickname.getText().toString());
						Toast.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
						// The toast above has already been shown; the clip is set only when the
						// clipboard service was obtained.
						if (clipboard != null) {
							clipboard.setPrimaryClip(clip);
						}
					}
				}
			});

			layoutCustomize.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					KeyboardUtils.hideSoftInput((Activity) context);
					// Opens at once if billing reports ready or the config turns interstitials
					// off. Otherwise opening waits for the interstitial callback, so it happens
					// only if InterstitialManager runs that callback.
					if (purchaseManager.isBillingReady() || !dataSource.getConfig().isShowInterstitial()) {
						openCustomize(ViewHolder.this);
					}
					else {
						InterstitialManager.getInstance().showInterstitial(() -> {
							openCustomize(ViewHolder.this);
						});
					}
				}
			});

			layoutBookmark.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					KeyboardUtils.hideSoftInput((Activity) context);
					if (isPremiumRequired(NicknameAdapter.this)) {
						ActivityUtils.startActivity(PurchaseActivity.class);
					}
					else {
						// Uses the full shown text (prefix, styled name, suffix) as both key and
						// value in the favorites map.
						FavoriteList favoriteUsernames = dataSource.getFavorites();
						final String username = tvNickname.getText().toString();
						// Because key and value are the same string, a repeat of the same name is
						// skipped and the map keeps one entry per name.
						if (!favoriteUsernames.items.containsValue(username)) {
							favoriteUsernames.items.put(username, username);
						}
						// The list is saved and the toast shown even when the name was already
						// present.
						dataSource.saveFavorites(favoriteUsernames);
						Toast.makeText(context, "Added to favorites", Toast.LENGTH_SHORT).show();
					}
				}
			});
		}

		@Override
		public void bind(Integer item)
		{
			// Either list may be null, and a null list counts as no match.
			List<String> specialFirst = dataSource.getConfig().getSpecialStringFirst();
			List<String> specialEnd   = dataSource.getConfig().getSpecialStringEnd();
			// Unlike isPremiumRequired, billing state is not checked here. The icon follows only
			// whether prefix or suffix is in a special list, and it is the same for all sixteen
			// rows.
			if (
				(specialFirst != null && specialFirst.contains(prefix))
				|| (specialEnd != null && specialEnd.contains(suffix))
			) {
				icPremium.setVisibility(View.VISIBLE);
			}
			else {
				icPremium.setVisibility(View.GONE);
			}
			// Every style starts from the unstyled baseName, so styles never stack.
			String nickname = baseName;
			// The style comes from getAdapterPosition(), not from the item argument. Position 0
			// has no case, so it shows baseName unchanged.
			switch (getAdapterPosition())
			{
				case 1:
					StringBuilder sb = new StringBuilder();
					// At API level O and below, the FontStyles helper is used. Above that, the
					// inline table that follows is used. The two paths are separate code and need
					// not give the same output.
					if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
						sb.append(FontStyles.toFraktur(nickname));
					}
					else {
						// Each replacement here is a two-char escape pair, so every lowercase
						// letter adds two chars. For example, "ab1" becomes five chars.
						for (int i = 0; i < nickname.length(); i++) {
							char ch = nickname.charAt(i);
							switch (ch) {
								case 'a':
									sb.append("\uD835\uDD1E");
									break;
								case 'b':
									sb.append("\uD835\uDD1F");
									break;
								case 'c':
									sb.append("\uD835\uDD20");
									break;
								case 'd':
									sb.append("\uD835\uDD21");
									break;
								case 'e':
									sb.append("\uD835\uDD22");
									break;
								case 'f':
									sb.append("\uD835\uDD23");
									break;
								case 'g':
									sb.append("\uD835\uDD24");
									break;
								case 'h':
									sb.append("\uD835\uDD25");
									break;
								case 'i':
									sb.append("\uD835\uDD26");
									break;
								case 'j':
									sb.append("\uD835\uDD27");
									break;
								case 'k':
									sb.append("\uD835\uDD28");
									break;
								case 'l':
									sb.append("\uD835\uDD29");
									break;
								case 'm':
									sb.append("\uD835\uDD2A");
									break;
								case 'n':
									sb.append("\uD835\uDD2B");
									break;
								case 'o':
									sb.append("\uD835\uDD2C");
									break;
								case 'p':
									sb.append("\uD835\uDD2D");
									break;
								case 'q':
									sb.append("\uD835\uDD2E");
									break;
								case 'r':
									sb.append("\uD835\uDD2F");
									break;
								case 's':
									sb.append("\uD835\uDD30");
									break;
								case 't':
									sb.append("\uD835\uDD31");
									break;
								case 'u':
									sb.append("\uD835\uDD32");
									break;
								case 'v':
									sb.append("\uD835\uDD33");
									break;
								case 'w':
									sb.append("\uD835\uDD34");
									break;
								case 'x':
									sb.append("\uD835\uDD35");
									break;
								case 'y':
									sb.append("\uD835\uDD36");
									break;
								case 'z':
									sb.append("\uD835\uDD37");
									break;
								// Uppercase letters, digits and all other characters are copied
								// unchanged. Each table below does the same.
								default:
									sb.append(nickname.charAt(i));
							}
						}
					}
					nickname = sb.toString();
					break;
				case 2:
					// Reuses the sb variable declared in case 1; Java switch cases share one
					// scope, so later cases assign it instead of declaring it again.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("卂");
								break;
							case 'b':
								sb.append("乃");
								break;
							case 'c':
								sb.append("匚");
								break;
							case 'd':
								sb.append("ᗪ");
								break;
							case 'e':
								sb.append("乇");
								break;
							case 'f':
								sb.append("千");
								break;
							case 'g':
								// Same escape that case 7 uses for 'g'.
								sb.append("\u13B6");
								break;
							case 'h':
								sb.append("卄");
								break;
							case 'i':
								sb.append("Ĩ");
								break;
							case 'j':
								sb.append("ﾌ");
								break;
							case 'k':
								sb.append("\u049C");
								break;
							case 'l':
								sb.append("ㄥ");
								break;
							case 'm':
								sb.append("爪");
								break;
							case 'n':
								sb.append("几");
								break;
							case 'o':
								sb.append("ㄖ");
								break;
							case 'p':
								sb.append("卩");
								break;
							case 'q':
								sb.append("Ⴓ");
								break;
							case 'r':
								sb.append("尺");
								break;
							case 's':
								sb.append("丂");
								break;
							case 't':
								sb.append("ㄒ");
								break;
							case 'u':
								sb.append("ㄩ");
								break;
							case 'v':
								sb.append("ᐯ");
								break;
							case 'w':
								sb.append("山");
								break;
							case 'x':
								sb.append("乂");
								break;
							case 'y':
								sb.append("ㄚ");
								break;
							case 'z':
								sb.append("乙");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 3:
					// The helper's output is used as is, with no SDK check, unlike case 1, which
					// calls the same helper only at API level O and below.
					nickname = FontStyles.toFraktur(nickname);
					break;
				case 4:
					// Same helper that case 14 uses at API level O and below; above that level,
					// case 14 uses its own table instead.
					nickname = FontStyles.toDoubleStruck(nickname);
					break;
				case 5:
					// Maps 'a' to 'z' through fixed escapes. Only 'k' becomes two chars, and 's'
					// and 'p' use literals outside the escape range used for the other letters.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("\u15C5");
								break;
							case 'b':
								sb.append("\u1658");
								break;
							case 'c':
								sb.append("\u1464");
								break;
							case 'd':
								sb.append("\u15EB");
								break;
							case 'e':
								sb.append("\u164D");
								break;
							case 'f':
								sb.append("\u15B4");
								break;
							case 'g':
								sb.append("\u161C");
								break;
							case 'h':
								sb.append("\u157C");
								break;
							case 'i':
								sb.append("\u14FF");
								break;
							case 'j':
								sb.append("\u1499");
								break;
							case 'k':
								// The only entry in this table that adds two chars for one letter.
								sb.append("\u15BD\u1438");
								break;
							case 'l':
								sb.append("\u14AA");
								break;
							case 'm':
								sb.append("\u1662");
								break;
							case 'n':
								sb.append("\u1609");
								break;
							case 'o':
								sb.append("\u14CE");
								break;
							case 'p':
								sb.append("\uFF50");
								break;
							case 'q':
								sb.append("\u1574");
								break;
							case 'r':
								sb.append("\u1587");
								break;
							case 's':
								sb.append("S");
								break;
							case 't':
								sb.append("\u15B6");
								break;
							case 'u':
								sb.append("\u1457");
								break;
							case 'v':
								sb.append("\u143B");
								break;
							case 'w':
								sb.append("\u164E");
								break;
							case 'x':
								sb.append("\u166D");
								break;
							case 'y':
								sb.append("\u15BB");
								break;
							case 'z':
								sb.append("\u01B5");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 6:
					// Table with a few letters that stay plain ASCII: 'm' becomes uppercase "M"
					// and 'q' stays "q".
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("ƛ");
								break;
							case 'b':
								sb.append("Ɓ");
								break;
							case 'c':
								sb.append("Ƈ");
								break;
							case 'd':
								sb.append("Ɗ");
								break;
							case 'e':
								sb.append("Є");
								break;
							case 'f':
								sb.append("Ƒ");
								break;
							case 'g':
								sb.append("Ɠ");
								break;
							case 'h':
								sb.append("Ӈ");
								break;
							case 'i':
								sb.append("Ɩ");
								break;
							case 'j':
								sb.append("ʆ");
								break;
							case 'k':
								sb.append("Ƙ");
								break;
							case 'l':
								sb.append("\u053C");
								break;
							case 'm':
								sb.append("M");
								break;
							case 'n':
								sb.append("Ɲ");
								break;
							case 'o':
								sb.append("Ơ");
								break;
							case 'p':
								sb.append("Ƥ");
								break;
							case 'q':
								sb.append("q");
								break;
							case 'r':
								sb.append("Ʀ");
								break;
							case 's':
								sb.append("Ƨ");
								break;
							case 't':
								sb.append("Ƭ");
								break;
							case 'u':
								sb.append("Ʋ");
								break;
							case 'v':
								sb.append("Ɣ");
								break;
							case 'w':
								sb.append("Ɯ");
								break;
							case 'x':
								sb.append("\u04B2");
								break;
							case 'y':
								sb.append("Ƴ");
								break;
							case 'z':
								sb.append("\u0224");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 7:
					// Mostly escapes from a single range, but 'q' becomes plain "Q" and 'x' and
					// 'z' come from a different range.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("\u01FA");
								break;
							case 'b':
								sb.append("\u13F0");
								break;
							case 'c':
								sb.append("\u0186");
								break;
							case 'd':
								sb.append("\u13B4");
								break;
							case 'e':
								sb.append("\u13CB");
								break;
							case 'f':
								sb.append("\u13A6");
								break;
							case 'g':
								sb.append("\u13B6");
								break;
							case 'h':
								sb.append("\u13C2");
								break;
							case 'i':
								sb.append("\u13A5");
								break;
							case 'j':
								sb.append("\u13E0");
								break;
							case 'k':
								sb.append("\u13E6");
								break;
							case 'l':
								sb.append("\u13DD");
								break;
							case 'm':
								sb.append("\u13B7");
								break;
							case 'n':
								sb.append("\u13C1");
								break;
							case 'o':
								sb.append("\u13A7");
								break;
							case 'p':
								sb.append("\u13AE");
								break;
							case 'q':
								sb.append("Q");
								break;
							case 'r':
								sb.append("\u13D2");
								break;
							case 's':
								sb.append("\u13D5");
								break;
							case 't':
								sb.append("\u13D6");
								break;
							case 'u':
								sb.append("\u13EC");
								break;
							case 'v':
								sb.append("\u13C9");
								break;
							case 'w':
								sb.append("\u13C7");
								break;
							case 'x':
								sb.append("\u1300");
								break;
							case 'y':
								sb.append("\u13A9");
								break;
							case 'z':
								sb.append("\u135A");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 8:
					// One readable symbol per letter with no ASCII exceptions, so every lowercase
					// letter changes.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("Ⓐ");
								break;
							case 'b':
								sb.append("Ⓑ");
								break;
							case 'c':
								sb.append("Ⓒ");
								break;
							case 'd':
								sb.append("Ⓓ");
								break;
							case 'e':
								sb.append("Ⓔ");
								break;
							case 'f':
								sb.append("Ⓕ");
								break;
							case 'g':
								sb.append("Ⓖ");
								break;
							case 'h':
								sb.append("Ⓗ");
								break;
							case 'i':
								sb.append("Ⓘ");
								break;
							case 'j':
								sb.append("Ⓙ");
								break;
							case 'k':
								sb.append("Ⓚ");
								break;
							case 'l':
								sb.append("Ⓛ");
								break;
							case 'm':
								sb.append("Ⓜ");
								break;
							case 'n':
								sb.append("Ⓝ");
								break;
							case 'o':
								sb.append("Ⓞ");
								break;
							case 'p':
								sb.append("Ⓟ");
								break;
							case 'q':
								sb.append("Ⓠ");
								break;
							case 'r':
								sb.append("Ⓡ");
								break;
							case 's':
								sb.append("Ⓢ");
								break;
							case 't':
								sb.append("Ⓣ");
								break;
							case 'u':
								sb.append("Ⓤ");
								break;
							case 'v':
								sb.append("Ⓥ");
								break;
							case 'w':
								sb.append("Ⓦ");
								break;
							case 'x':
								sb.append("Ⓧ");
								break;
							case 'y':
								sb.append("Ⓨ");
								break;
							case 'z':
								sb.append("Ⓩ");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 9:
					// 'q' and 'x' map to themselves; every other lowercase letter is replaced.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("ᴀ");
								break;
							case 'b':
								sb.append("ʙ");
								break;
							case 'c':
								sb.append("ᴄ");
								break;
							case 'd':
								sb.append("ᴅ");
								break;
							case 'e':
								sb.append("ᴇ");
								break;
							case 'f':
								sb.append("\u0493");
								break;
							case 'g':
								sb.append("ɢ");
								break;
							case 'h':
								sb.append("ʜ");
								break;
							case 'i':
								sb.append("ɪ");
								break;
							case 'j':
								sb.append("ᴊ");
								break;
							case 'k':
								sb.append("ᴋ");
								break;
							case 'l':
								sb.append("ʟ");
								break;
							case 'm':
								sb.append("ᴍ");
								break;
							case 'n':
								sb.append("ɴ");
								break;
							case 'o':
								sb.append("ᴏ");
								break;
							case 'p':
								sb.append("ᴘ");
								break;
							case 'q':
								sb.append("q");
								break;
							case 'r':
								sb.append("ʀ");
								break;
							case 's':
								sb.append("ꜱ");
								break;
							case 't':
								sb.append("ᴛ");
								break;
							case 'u':
								sb.append("ᴜ");
								break;
							case 'v':
								sb.append("ᴠ");
								break;
							case 'w':
								sb.append("ᴡ");
								break;
							case 'x':
								sb.append("x");
								break;
							case 'y':
								sb.append("ʏ");
								break;
							case 'z':
								sb.append("ᴢ");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 10:
					// Several letters become plain ASCII capitals, and 'q' becomes lowercase "b".
					// A name can therefore contain ASCII letters that the table itself produced.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("\u2C6F");
								break;
							case 'b':
								sb.append("\u15FA");
								break;
							case 'c':
								sb.append("Ɔ");
								break;
							case 'd':
								sb.append("\u15E1");
								break;
							case 'e':
								sb.append("Ǝ");
								break;
							case 'f':
								sb.append("Ⅎ");
								break;
							case 'g':
								sb.append("⅁");
								break;
							case 'h':
								sb.append("H");
								break;
							case 'i':
								sb.append("I");
								break;
							case 'j':
								sb.append("ᒋ");
								break;
							case 'k':
								sb.append("ꓘ");
								break;
							case 'l':
								sb.append("⅂");
								break;
							case 'm':
								sb.append("W");
								break;
							case 'n':
								sb.append("N");
								break;
							case 'o':
								sb.append("O");
								break;
							case 'p':
								sb.append("Ԁ");
								break;
							case 'q':
								sb.append("b");
								break;
							case 'r':
								sb.append("ᴚ");
								break;
							case 's':
								sb.append("S");
								break;
							case 't':
								sb.append("⊥");
								break;
							case 'u':
								sb.append("∩");
								break;
							case 'v':
								sb.append("Λ");
								break;
							case 'w':
								sb.append("M");
								break;
							case 'x':
								sb.append("X");
								break;
							case 'y':
								sb.append("⅄");
								break;
							case 'z':
								sb.append("Z");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 11:
					// Letters i, j, q, r, u and v are copied unchanged, so names made only of
					// these look the same as position 0.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("₳");
								break;
							case 'b':
								sb.append("฿");
								break;
							case 'c':
								sb.append("¢");
								break;
							case 'd':
								sb.append("∂");
								break;
							case 'e':
								sb.append("€");
								break;
							case 'f':
								sb.append("֏");
								break;
							case 'g':
								sb.append("₲");
								break;
							case 'h':
								sb.append("ɦ");
								break;
							case 'i':
								sb.append("i");
								break;
							case 'j':
								sb.append("j");
								break;
							case 'k':
								sb.append("₭");
								break;
							case 'l':
								sb.append("£");
								break;
							case 'm':
								sb.append("๓");
								break;
							case 'n':
								sb.append("₦");
								break;
							case 'o':
								sb.append("ѻ");
								break;
							case 'p':
								sb.append("₱");
								break;
							case 'q':
								sb.append("q");
								break;
							case 'r':
								sb.append("r");
								break;
							case 's':
								sb.append("$");
								break;
							case 't':
								sb.append("৳");
								break;
							case 'u':
								sb.append("u");
								break;
							case 'v':
								sb.append("v");
								break;
							case 'w':
								sb.append("₩");
								break;
							case 'x':
								sb.append("χ");
								break;
							case 'y':
								sb.append("¥");
								break;
							case 'z':
								sb.append("₴");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
				case 12:
					// The helper is used at all SDK levels. Case 13 calls the same helper only at
					// API level O and below.
					nickname = FontStyles.toScript(nickname);
					break;
				case 13:
					// Structured like case 1: a helper at API level O and below, otherwise an
					// inline table where each letter becomes a two-char escape pair.
					sb = new StringBuilder();
					if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
						sb.append(FontStyles.toScript(nickname));
					}
					else {
						for (int i = 0; i < nickname.length(); i++) {
							char ch = nickname.charAt(i);
							switch (ch) {
								case 'a':
									sb.append("\uD835\uDCEA");
									break;
								case 'b':
									sb.append("\uD835\uDCEB");
									break;
								case 'c':
									sb.append("\uD835\uDCEC");
									break;
								case 'd':
									sb.append("\uD835\uDCED");
									break;
								case 'e':
									sb.append("\uD835\uDCEE");
									break;
								case 'f':
									sb.append("\uD835\uDCEF");
									break;
								case 'g':
									sb.append("\uD835\uDCF0");
									break;
								case 'h':
									sb.append("\uD835\uDCF1");
									break;
								case 'i':
									sb.append("\uD835\uDCF2");
									break;
								case 'j':
									sb.append("\uD835\uDCF3");
									break;
								case 'k':
									sb.append("\uD835\uDCF4");
									break;
								case 'l':
									sb.append("\uD835\uDCF5");
									break;
								case 'm':
									sb.append("\uD835\uDCF6");
									break;
								case 'n':
									sb.append("\uD835\uDCF7");
									break;
								case 'o':
									sb.append("\uD835\uDCF8");
									break;
								case 'p':
									sb.append("\uD835\uDCF9");
									break;
								case 'q':
									sb.append("\uD835\uDCFA");
									break;
								case 'r':
									sb.append("\uD835\uDCFB");
									break;
								case 's':
									sb.append("\uD835\uDCFC");
									break;
								case 't':
									sb.append("\uD835\uDCFD");
									break;
								case 'u':
									sb.append("\uD835\uDCFE");
									break;
								case 'v':
									sb.append("\uD835\uDCFF");
									break;
								case 'w':
									sb.append("\uD835\uDD00");
									break;
								case 'x':
									sb.append("\uD835\uDD01");
									break;
								case 'y':
									sb.append("\uD835\uDD02");
									break;
								case 'z':
									sb.append("\uD835\uDD03");
									break;
								default:
									sb.append(nickname.charAt(i));
							}
						}
					}
					nickname = sb.toString();
					break;
				case 14:
					sb = new StringBuilder();
					if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
						sb.append(FontStyles.toDoubleStruck(nickname));
					}
					else {
						for (int i = 0; i < nickname.length(); i++) {
							char ch = nickname.charAt(i);
							switch (ch) {
								case 'a':
									sb.append("\uD835\uDD52");
									break;
								case 'b':
									sb.append("\uD835\uDD53");
									break;
								case 'c':
									sb.append("\uD835\uDD54");
									break;
								case 'd':
									sb.append("\uD835\uDD55");
									break;
								case 'e':
									sb.append("\uD835\uDD56");
									break;
								case 'f':
									sb.append("\uD835\uDD57");
									break;
								case 'g':
									sb.append("\uD835\uDD58");
									break;
								case 'h':
									sb.append("\uD835\uDD59");
									break;
								case 'i':
									sb.append("\uD835\uDD5A");
									break;
								case 'j':
									sb.append("\uD835\uDD5B");
									break;
								case 'k':
									sb.append("\uD835\uDD5C");
									break;
								case 'l':
									sb.append("\uD835\uDD5D");
									break;
								case 'm':
									sb.append("\uD835\uDD5E");
									break;
								case 'n':
									sb.append("\uD835\uDD5F");
									break;
								case 'o':
									sb.append("\uD835\uDD60");
									break;
								case 'p':
									sb.append("\uD835\uDD61");
									break;
								case 'q':
									sb.append("\uD835\uDD62");
									break;
								case 'r':
									sb.append("\uD835\uDD63");
									break;
								case 's':
									sb.append("\uD835\uDD64");
									break;
								case 't':
									sb.append("\uD835\uDD65");
									break;
								case 'u':
									sb.append("\uD835\uDD66");
									break;
								case 'v':
									sb.append("\uD835\uDD67");
									break;
								case 'w':
									sb.append("\uD835\uDD68");
									break;
								case 'x':
									sb.append("\uD835\uDD69");
									break;
								case 'y':
									sb.append("\uD835\uDD6A");
									break;
								case 'z':
									sb.append("\uD835\uDD6B");
									break;
								default:
									sb.append(nickname.charAt(i));
							}
						}
					}
					nickname = sb.toString();
					break;
				case 15:
					// Last style; positions outside 0 to 15 cannot occur because getItemCount
					// returns 16.
					sb = new StringBuilder();
					for (int i = 0; i < nickname.length(); i++) {
						char ch = nickname.charAt(i);
						switch (ch) {
							case 'a':
								sb.append("ꋬ");
								break;
							case 'b':
								sb.append("\uA0F3");
								break;
							case 'c':
								sb.append("ꉔ");
								break;
							case 'd':
								sb.append("꒯");
								break;
							case 'e':
								sb.append("ꏂ");
								break;
							case 'f':
								sb.append("ꊰ");
								break;
							case 'g':
								sb.append("ꍌ");
								break;
							case 'h':
								sb.append("ꁝ");
								break;
							case 'i':
								sb.append("꒐");
								break;
							case 'j':
								sb.append("꒻");
								break;
							case 'k':
								sb.append("ꀘ");
								break;
							case 'l':
								sb.append("꒒");
								break;
							case 'm':
								sb.append("ꂵ");
								break;
							case 'n':
								sb.append("\uA2CA");
								break;
							case 'o':
								sb.append("ꄲ");
								break;
							case 'p':
								sb.append("ꉣ");
								break;
							case 'q':
								sb.append("ꆰ");
								break;
							case 'r':
								sb.append("ꋪ");
								break;
							case 's':
								sb.append("ꇙ");
								break;
							case 't':
								sb.append("꓄");
								break;
							case 'u':
								sb.append("꒤");
								break;
							case 'v':
								sb.append("꒦");
								break;
							case 'w':
								sb.append("ꅐ");
								break;
							case 'x':
								sb.append("ꉧ");
								break;
							case 'y':
								sb.append("ꌦ");
								break;
							case 'z':
								sb.append("ꁴ");
								break;
							default:
								sb.append(nickname.charAt(i));
						}
					}
					nickname = sb.toString();
					break;
			}

			// Only baseName is styled; prefix and suffix are added unchanged on either side.
			tvNickname.setText(prefix + nickname + suffix);

			// Rows whose ";position;" token is in favorites get MARQUEE, and all other rows get
			// END truncation. Every bind sets this, so a reused holder does not keep the previous
			// row's mode.
			tvNickname.setEllipsize(favorites.contains(StringHelper.newBuilder(";").append(getAdapterPosition()).append(";").toString()) ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
			// Selection is set to the same token test, and a TextView's MARQUEE only scrolls while
			// selected, so these two lines need to agree.
			tvNickname.setSelected(favorites.contains(StringHelper.newBuilder(";").append(getAdapterPosition()).append(";").toString()));

		}

		/**
		 * Sends the row's shown text, including prefix and suffix, under the "DATA" extra.
		 * ActivityUtils starts the intent.
		 */
		private void openCustomize(NicknameAdapter.ViewHolder viewHolder) {
			Intent intent = new Intent(context, CustomizeActivity.class);
			intent.putExtra("DATA", viewHolder.tvNickname.getText().toString());
			ActivityUtils.startActivity(intent);
		}

	}
	
	/**
	 * Returns false whenever isBillingReady() is true. Otherwise returns true when prefix is in
	 * the first special list or suffix is in the end list, with a null list never matching.
	 * Example: prefix "x" with specialFirst ["x"] and billing not ready gives true.
	 */
	public static boolean isPremiumRequired(NicknameAdapter adapter) {
		List<String> specialFirst = adapter.dataSource.getConfig().getSpecialStringFirst();
		List<String> specialEnd   = adapter.dataSource.getConfig().getSpecialStringEnd();
		return (adapter.purchaseManager.isBillingReady()
			? false
			: ((specialFirst != null && specialFirst.contains(adapter.prefix))
					   || (specialEnd != null && specialEnd.contains(adapter.suffix)))
		);
	}

}
