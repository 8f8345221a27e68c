/*
 * Shows the signed-in user's personal and company profile as a read-only form, loads it from the
 * account repository when the network is available, and lets the user switch to editing.
 * onCreateView must run first, because every other method reads profileBinding and its two
 * includes, personalBinding and companyBinding. onViewCreated labels the form, attaches watchers
 * and click listeners, creates the view model and starts the load. The load's success callback
 * fills the bindings, spinners, progress header and mobile field. enableEditing unlocks the
 * fields; while isEditing is set, back asks for confirmation, and onDestroy disposes the pending
 * load.
 */
package com.norsazo.views.fragments.userprofile;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.BuyTesterClickListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.ClickDispatcher4;
import app.ui.handlers.ClickHandler;
import app.ui.listeners.PermissionDismissClickListener;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ExpertBrandAdapter;
import com.norsazo.databinding.InfoItemLayoutBase;
import com.norsazo.databinding.ProfilePhotoBinding;
import com.norsazo.databinding.ProfileRegistrationBaseBinding;
import com.norsazo.databinding.ProfileRegistrationBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.model.profile.ProfileRegistrationAkzoBrand;
import com.norsazo.model.profile.ProfileRegistrationCompanyData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DialogDismissClickListener;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.ImageCaptureHelper;
import com.norsazo.utils.RecentlyViewedItemStore;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.viewmodels.ProfileRegistrationObserver;
import com.norsazo.viewmodels.ProfileRegistrationViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class UserProfileFragment extends BaseFragment {

	/**
	 * Rebuilt on each showPhotoOptions call and shown once the camera and storage permissions are
	 * granted.
	 */
	public BottomSheetDialog imageSourceDialog;
	public ImageCaptureHelper imageCaptureHelper;
	public static final int UNSET_VALUE = 0;
	public ProfileRegistrationViewModel profileViewModel;
	/**
	 * Filled once with translated role names; the fifth entry is the selection prompt and sits
	 * last, where the listener's size minus one check skips it.
	 */
	public final ArrayList<String> roleNames = new ArrayList();
	/**
	 * Same layout as roleNames for the employee-count spinner: four ranges, then the prompt.
	 */
	public final ArrayList<String> employeeRanges = new ArrayList();
	public AccountManager sessionStore;
	/**
	 * Root binding; personalBinding and companyBinding point at its uploadControls and
	 * photoActions includes, and all three are set in onCreateView.
	 */
	public ProfilePhotoBinding profileBinding;
	public ProfileRegistrationBaseBinding companyBinding;

	public ProfileRegistrationBinding personalBinding;
	/**
	 * Shown after a failed profile load; the next field is the prompt shown when leaving while
	 * editing, and both are filled in onViewCreated.
	 */
	public String errorMessage;
	public String continueWithoutSaveMessage;
	/**
	 * Set by enableEditing and reset in onViewCreated; setMobileNumber and onBackPressed branch on
	 * it.
	 */
	public boolean isEditing;
	/**
	 * setupBrandGrid builds nothing while this is null.
	 */
	public List<String> brandNames;

	/**
	 * Unlocks the form for editing; throws NullPointerException if it is called before
	 * onViewCreated has created the view model.
	 */
	public final void enableEditing() {
		profileViewModel.getClass();
		setFieldsEnabled(true);
		profileBinding.uploadControls.logo.setVisibility(View.GONE);
		// Must come before setMobileNumber, which reads isEditing to pick the enabled background
		// and to show only the number after the dash.
		isEditing = true;
		setMobileNumber(profileBinding.profile);
	}

	/**
	 * One font watcher per input; onViewCreated attaches it to the same seven inputs that
	 * setFieldsEnabled toggles.
	 */
	public final void attachFontWatcher(SimpleEditText input) {
		input.addTextChangedListener(new FontStyleTextWatcher(this, input));
	}

	/**
	 * Locks or unlocks one input. An empty read-only input shows "-" as its hint. An empty
	 * editable one is cleared and gets its prompt hint and the light italic hint face. The text is
	 * trimmed for this check, so a value made only of spaces counts as empty and is cleared.
	 */
	public final void setFieldState(SimpleEditText input, boolean enabled, String hint) {
		input.setEnabled(enabled);
		input.setClickable(enabled);
		input.setFocusable(enabled);
		input.setFocusableInTouchMode(enabled);
		if (input.getText().toString().trim().isEmpty() && !enabled) {
			input.setHint("-");
		} else if (input.getText().toString().trim().isEmpty() && enabled) {
			input.getText().clear();
			input.setHint(hint);
			input.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.opensans_lightitalic));
		}

		// The mobile input gets no background of its own; setMobileNumber sets one on its
		// container instead.
		input.setBackgroundResource(enabled && input != personalBinding.lastNameInput
				? R.drawable.edit_text_background_enabled : 0);
	}

	/**
	 * Applies one enabled state to the buttons, both spinners, the brand grid and the seven
	 * inputs; the editing backgrounds and the country-code text are shown only when enabled.
	 */
	public final void setFieldsEnabled(boolean enabled) {

		if (enabled) {
			profileBinding.removeButton.setBackgroundResource(R.drawable.bg_sign_in_enable);
			personalBinding.spinnerContainer.setBackgroundResource(R.drawable.edit_text_background_enabled);
			companyBinding.formLayout.setBackgroundResource(R.drawable.edit_text_background_enabled);
			personalBinding.subtitleText.setVisibility(View.VISIBLE);
			personalBinding.root.setVisibility(View.VISIBLE);
		} else {
			personalBinding.spinnerContainer.setBackgroundResource(0);
			companyBinding.formLayout.setBackgroundResource(0);
			profileBinding.removeButton.setBackgroundResource(R.drawable.bg_sign_in_disable);
			personalBinding.subtitleText.setVisibility(View.GONE);
			personalBinding.root.setVisibility(View.GONE);
		}

		profileBinding.removeButton.setEnabled(enabled);
		profileBinding.removeButton.setClickable(enabled);
		profileBinding.galleryButton.setEnabled(enabled);
		profileBinding.galleryButton.setClickable(enabled);
		personalBinding.countrySpinner.setEnabled(enabled);
		companyBinding.countrySpinner.setEnabled(enabled);
		// Rebuilds the brand adapter so its items follow the same editing flag.
		setupBrandGrid(enabled);
		setFieldState(companyBinding.emailInput, enabled, getLocalizedString("login_enter_company_city"));
		setFieldState(personalBinding.phoneInput, enabled, getLocalizedString("login_enter_title_text"));
		setFieldState(companyBinding.zipInput, enabled, getLocalizedString("login_enter_postal_code"));
		setFieldState(companyBinding.cityInput, enabled, getLocalizedString("login_enter_company_street"));
		setFieldState(personalBinding.firstNameInput, enabled, getLocalizedString("login_enter_last_name"));
		setFieldState(companyBinding.passwordInput, enabled, getLocalizedString("login_enter_company_name"));
		setFieldState(personalBinding.lastNameInput, enabled, getLocalizedString("login_enter_mobile_number"));
	}

	/**
	 * Looks the key up through TranslationHelper, with the host activity as context.
	 */
	public final String getLocalizedString(String key) {
		return androidx.appcompat.TranslationHelper.getTranslation(getActivity(), key);
	}

	/**
	 * Returns the label in the title color followed by a red asterisk, so "Email" becomes
	 * "Email*"; when the fragment has no context, the builder stays empty.
	 */
	public final SpannableStringBuilder buildRequiredLabel(String s) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		if (getContext() != null) {

			SpannableString labelLabel = new SpannableString(s);
			labelLabel.setSpan(new ForegroundColorSpan(getContext()
					.getColor(R.color.login_title)), 0, labelLabel.length(), 0);
			builder.append(labelLabel);
			SpannableString requiredLabel = new SpannableString("*");
			requiredLabel.setSpan(new ForegroundColorSpan(Color.RED), 0, requiredLabel.length(), 0);
			builder.append(requiredLabel);

		}

		return builder;
	}

	/**
	 * Shows the profile's customer type in a spinner that stays disabled until
	 * setFieldsEnabled(true). A stored type that matches an entry selects that entry's index; any
	 * other value, including null, selects adapter.getCount().
	 */
	public final void populateRoleSpinner(ProfileRegistrationData data) {
		// The list is a field that outlives repeated loads, so entries are added only on the first
		// call.
		if (roleNames.size() == 0) {

			roleNames.add(getLocalizedString("login_specifier_text"));
			roleNames.add(getLocalizedString("login_decorator_text"));
			roleNames.add(getLocalizedString("login_contractor_text"));
			roleNames.add(getLocalizedString("login_interior_designer_text"));
			roleNames.add(getLocalizedString("login_select_your_roll"));
		}

		AppCompatSpinner roleSpinner = personalBinding.countrySpinner;
		roleSpinner.setEnabled(false);
		ArrayList<String> names = roleNames;
		SpinnerHintAdapter adapter = new SpinnerHintAdapter(this,
				requireContext(), names);
		roleSpinner.setAdapter(adapter);
		int lastPosition = adapter.getCount();
		// Example: if the stored type equals the third entry, the position is 2.
		int position = roleNames.contains(data.customerType) ? roleNames
				.indexOf(data.customerType) : lastPosition;
		roleSpinner.setSelection(position);
		roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// the last entry is the selection prompt
				if (pos != roleNames.size() - 1) {
					// Writes the chosen role into the profile held by the root binding.
					profileBinding.profile.customerType = parent.getItemAtPosition(pos)
							.toString();
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Works like populateRoleSpinner for the employee-count spinner, reading and writing
	 * companyDetail.numberOfEmployees.
	 */
	public final void populateEmployeeSpinner(ProfileRegistrationData data) {
		if (employeeRanges.size() == 0) {

			employeeRanges.add(getLocalizedString("login_employee_range1"));
			employeeRanges.add(getLocalizedString("login_employee_range2"));
			employeeRanges.add(getLocalizedString("login_employee_range3"));
			employeeRanges.add(getLocalizedString("login_employee_range4"));
			employeeRanges.add(getLocalizedString("login_select_number_employees"));
		}

		AppCompatSpinner employeeSpinner = companyBinding.countrySpinner;
		employeeSpinner.setEnabled(false);

		ArrayList<String> employeesNames = employeeRanges;
		SpinnerHintAdapter adapter = new SpinnerHintAdapter(this,
				requireContext(), employeesNames);
		employeeSpinner.setAdapter(adapter);
		int lastPosition = adapter.getCount();
		// With no company details the spinner keeps its default first entry, and the listener
		// records no selection.
		if (data != null && data.details != null && data.details.companyDetail != null) {
			ProfileRegistrationCompanyData company = data.details.companyDetail;
			String numberOfEmployees = company.numberOfEmployees;
			// An unknown or null count selects adapter.getCount(), as for roles.
			employeeSpinner.setSelection(employeeRanges.contains(numberOfEmployees)
					? employeeRanges.indexOf(numberOfEmployees) : lastPosition);
		}

		employeeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// the last entry is the selection prompt
				if (pos != employeeRanges.size() - 1
						&& companyBinding.profileRegistrationData.details != null
						&& companyBinding.profileRegistrationData.details.companyDetail != null) {
					// The write goes to the company binding's own profile data, so details and
					// companyDetail are checked again here.
					companyBinding.profileRegistrationData.details.companyDetail.numberOfEmployees = parent
							.getItemAtPosition(pos).toString();
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Builds a new bottom sheet with take-photo, choose-existing and view-photo rows but does not
	 * show it. The view-photo row, its separator and its icon appear only when a bitmap is given,
	 * and that row's listener receives the bitmap.
	 */
	public final void showPhotoOptions(@Nullable Bitmap imageBitmap) {
		imageSourceDialog = new BottomSheetDialog(requireContext());
		InfoItemLayoutBase dialogBinding = (InfoItemLayoutBase) DataBindingUtil.inflate(getLayoutInflater(),
				R.layout.custom_list_dialog_layout, null, false);

		imageSourceDialog.setContentView(dialogBinding.getRoot());
		if (imageBitmap != null) {
			dialogBinding.separatorView.setVisibility(View.VISIBLE);
			dialogBinding.iconView.setVisibility(View.VISIBLE);
			dialogBinding.valueView.setVisibility(View.VISIBLE);
		}

		dialogBinding.subtitleView.setText(getLocalizedString("login_take_photo_text"));
		dialogBinding.valueView.setText(getLocalizedString("login_view_photo_text"));
		dialogBinding.titleView.setText(getLocalizedString("login_choose_existing_photo"));
		dialogBinding.subtitleView.setOnClickListener(new ProfileAvatarClickListener(this, 1));
		dialogBinding.titleView.setOnClickListener(new ProfileMenuClickListener(this, 1));
		dialogBinding.valueView.setOnClickListener(new PermissionDismissClickListener(7, this, imageBitmap));
	}

	/**
	 * Shows brandNames as a two-column grid. Its adapter gets the editing flag and the profile's
	 * list of used brands, which is created empty when missing so the adapter always gets a list.
	 * Any exception, for example from a null profile or details, is printed and the grid is left
	 * as it was.
	 */
	public final void setupBrandGrid(boolean isEditing) {
		try {
			if (brandNames != null) {
				ProfileRegistrationCompanyData company = profileBinding.profile.details.companyDetail;
				if (company.brandUsed == null) {
					company.brandUsed = new ArrayList();
				}

				List<ProfileRegistrationAkzoBrand> brandsUsed = profileBinding.profile.details.companyDetail.brandUsed;
				List<String> brandsNames = brandNames;
				ExpertBrandAdapter expertBrandAdapter = new ExpertBrandAdapter(
						isEditing, brandsNames, brandsUsed
				);
				GridLayoutManager manager = new GridLayoutManager(requireActivity(), 2);
				profileBinding.photoActions.headerInclude.recycler.setLayoutManager(manager);
				profileBinding.photoActions.headerInclude.recycler.setAdapter(expertBrandAdapter);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Sets the country code to "31" and fills the mobile input from the stored number. A number
	 * such as "31-612345678" splits into "31" and "612345678": editing shows "612345678", and view
	 * mode shows the whole "31-612345678". A number with no dash leaves the input untouched, and a
	 * missing or blank one clears it in view mode.
	 */
	public final void setMobileNumber(@Nullable ProfileRegistrationData data) {
		TextView countryCode = personalBinding.subtitleText;
		// Throws NullPointerException if onViewCreated has not set sessionStore yet.
		sessionStore.getClass();
		countryCode.setText("31");

		if (data != null && data.details != null && data.details.address != null
				&& data.details.address.mobile != null && !data.details.address.mobile
				.trim().isEmpty()) {

			// stored as "<country code>-<number>"
			String[] parts = data.details.address.mobile
					.split("-");
			if (parts.length > 1) {
				personalBinding.lastNameInput.setText(parts[1]);

				if (isEditing) {
					personalBinding.container.setBackgroundResource(R.drawable.edit_text_background_enabled);
				} else {
					personalBinding.container.setBackgroundResource(0);
					personalBinding.lastNameInput.setText(data.details.address.mobile);
				}
			}
		} else if (isEditing) {
			personalBinding.container.setBackgroundResource(R.drawable.edit_text_background_enabled);
		} else {
			personalBinding.container.setBackgroundResource(0);
			personalBinding.lastNameInput.setText("");
		}
	}

	/**
	 * While editing, this shows a confirm dialog and returns false, so the back press is held;
	 * otherwise it defers to BaseFragment. The dialog's no button is labelled with the save-yes
	 * text and gets a listener holding a callback that runs the base back handling. The yes button
	 * gets a dismiss listener.
	 */
	public final boolean onBackPressed() {
		if (isEditing) {
			Context context = requireContext();

			ErrorDialogs.DismissCallback callback = new ErrorDialogs.DismissCallback() {
				@Override
				public void onDismiss() {
					UserProfileFragment.super.onBackPressed();
				}
			};
			(ErrorDialogs.pendingHandler = new CustomAlertDialog()).showAlert(context, continueWithoutSaveMessage);
			// The dialog is kept in the static ErrorDialogs.pendingHandler, and its buttons are
			// set up through that field.
			ErrorDialogs.pendingHandler.yesButton
					.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "web_canceleditcancelbutton"));
			ErrorDialogs.pendingHandler.noButton
					.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "login_save_yes_text"));

			ErrorDialogs.pendingHandler.noButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent, null));
			ErrorDialogs.pendingHandler.noButton
					.setTextColor(context.getColor(R.color.colorAccent));
			ErrorDialogs.pendingHandler.noButton
					.setOnClickListener(new ActionClickListener2(callback, 8));
			ErrorDialogs.pendingHandler.yesButton
					.setOnClickListener(new DialogDismissClickListener());
			return false;
		} else {
			return super.onBackPressed();
		}
	}

	/**
	 * Inflates the layout and stores the three bindings; every other method reads them, so this
	 * must run first.
	 */
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		ProfilePhotoBinding binding = (ProfilePhotoBinding) DataBindingUtil
				.inflate(inflater, R.layout.fragment_user_profile, parent, false);
		profileBinding = binding;
		personalBinding = profileBinding.uploadControls;
		companyBinding = profileBinding.photoActions;
		return binding.getRoot();
	}

	/**
	 * Clearing the composite disposes the profile load subscription, so a load still in flight no
	 * longer reaches its callbacks.
	 */
	public final void onDestroy() {
		profileViewModel.disposables.clear();

		super.onDestroy();
	}

	/**
	 * For request code 101, this checks the current permission state rather than grantResults. It
	 * checks the camera first, then WRITE_EXTERNAL_STORAGE below Android 13 or READ_MEDIA_IMAGES
	 * from Android 13 on, and toasts the first permission that is missing. With all of them
	 * granted, it builds the photo sheet without a bitmap, so the view-photo row stays hidden, and
	 * shows it. Other request codes are ignored.
	 */
	public final void onRequestPermissionsResult(
			int requestCode,
			@NonNull String[] permissions,
			@NonNull int[] grantResults) {

		if (requestCode == 101) {
			boolean cameraAccepted
					= androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;

			if (!cameraAccepted) {
				Toast.makeText(requireContext(), "Requires Access to Camera", Toast.LENGTH_SHORT)
						.show();
			} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
					&& androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {

				Toast.makeText(requireContext(), "Requires Access to Storage", Toast.LENGTH_SHORT)
						.show();
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
					&& androidx.core.content.ContextCompat.checkSelfPermission(requireContext(),
					"android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {

				Toast.makeText(requireContext(), "Requires Access to Storage", Toast.LENGTH_SHORT)
						.show();
			} else {

				showPhotoOptions((Bitmap) null);
				imageSourceDialog.show();
			}
		}
	}

	/**
	 * Labels every view from translations, marks the required fields with a red star, and attaches
	 * font and validation watchers and click listeners. It then creates the view model, locks the
	 * form and starts the load when online. With no network nothing is loaded and the locked form
	 * stays empty.
	 */
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		profileBinding.removeButton
				.setText(getLocalizedString("login_save_changes"));
		profileBinding.captionText
				.setText(getLocalizedString("login_my_account_text"));
		profileBinding.cameraButton
				.setText(getLocalizedString("login_my_workspace_text"));
		profileBinding.galleryButton
				.setText(getLocalizedString("mediapainter_maskingtape_cancelbutton"));
		companyBinding.stateLabel
				.setText(getLocalizedString("login_street_text"));
		personalBinding.phoneLabel
				.setText(getLocalizedString("login_role_text"));


		personalBinding.emailLabel
				.setText(this.buildRequiredLabel(getLocalizedString("login_email_text")), TextView.BufferType.SPANNABLE);


		personalBinding.zipLabel
				.setText(this.buildRequiredLabel(getLocalizedString("login_title_text")), TextView.BufferType.SPANNABLE);
		companyBinding.emailLabel
				.setText(getLocalizedString("login_akzo_brands_used"));
		companyBinding.passwordLabel
				.setText(getLocalizedString("login_company_city_text"));
		companyBinding.titleText
				.setText(getLocalizedString("login_company_info_text"));
		companyBinding.cityLabel
				.setText(getLocalizedString("login_postal_code_text"));
		profileBinding.toolbar.compareButton
				.setText(getLocalizedString("login_complete_profile"));
		companyBinding.zipLabel
				.setText(getLocalizedString("login_number_of_employees"));
		companyBinding.phoneLabel
				.setText(getLocalizedString("login_company_name_text"));
		personalBinding.countryLabel
				.setText(getLocalizedString("login_mobile number_text"));
		personalBinding.firstNameLabel
				.setText(getLocalizedString("login_personal_details_text"));


		personalBinding.lastNameLabel
				.setText(this.buildRequiredLabel(getLocalizedString("account_enterlastnamehint")), TextView.BufferType.SPANNABLE);
		personalBinding.errorText
				.setText(getLocalizedString("login_forgotpassword_text"));


		personalBinding.passwordLabel
				.setText(this.buildRequiredLabel(getLocalizedString("account_enterfirstnamehint")), TextView.BufferType.SPANNABLE);
		errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
		continueWithoutSaveMessage = getLocalizedString("login_continue_without_save");
		profileBinding.closeIcon.setBackgroundResource(R.drawable.ic_plus_circle);
		attachFontWatcher(companyBinding.emailInput);
		attachFontWatcher(personalBinding.phoneInput);
		attachFontWatcher(companyBinding.zipInput);
		attachFontWatcher(companyBinding.cityInput);
		attachFontWatcher(personalBinding.firstNameInput);
		attachFontWatcher(companyBinding.passwordInput);
		attachFontWatcher(personalBinding.lastNameInput);
		profileBinding.avatarImage.setOnClickListener(new ProfileAvatarClickListener(this, 0));
		profileBinding.cameraButton.setOnClickListener(new ProfileMenuClickListener(this, 0));
		personalBinding.logo.setOnClickListener(new ClickDispatcher4(this, 17));
		profileBinding.toolbar.compareButton.setOnClickListener(new BuyTesterClickListener(this, 14));
		profileBinding.toolbar.closeButton.setOnClickListener(new ActionClickListener(this, 25));
		personalBinding.errorText.setOnClickListener(new ClickDispatcher(this, 18));
		profileBinding.removeButton.setOnClickListener(new ClickDispatcher2(this, 18));
		// Validation watchers go only on the title and first-name inputs; the other inputs get
		// font watchers alone.
		profileBinding.uploadControls.phoneInput.addTextChangedListener(new TitleTextWatcher(this));
		profileBinding.uploadControls.firstNameInput.addTextChangedListener(new LastNameTextWatcher(this));
		profileBinding.galleryButton.setOnClickListener(new ClickDispatcher3(this, 21));
		imageCaptureHelper = new ImageCaptureHelper(requireActivity(), this,
				new androidx.core.view.inputmethod.DelegatingCallback(this, 11));
		profileBinding.titleText.setOnClickListener(new ClickHandler(this, 19));
		// sessionStore and profileViewModel are assigned only here, after the listeners above;
		// setMobileNumber and enableEditing throw if they run earlier.
		sessionStore = AccountManager.getInstance(getContext());
		profileViewModel = (new ViewModelProvider(this)).get(ProfileRegistrationViewModel.class);
		// Locking shows "-" hints in the empty inputs and hides the editing-only views; isEditing
		// is reset to match.
		setFieldsEnabled(false);
		isEditing = false;
		if (ErrorDialogs.isNetworkAvailable(requireContext())) {
			// The separator serves as the loading indicator: it is shown here and hidden by both
			// callbacks.
			profileBinding.separator.setVisibility(View.VISIBLE);
			ProfileRegistrationViewModel viewModel = profileViewModel;

			ProfileRegistrationViewModel.ProfileRegistrationCallback callback = new ProfileRegistrationViewModel.ProfileRegistrationCallback() {
				@Override
				public void onSuccess(ProfileRegistrationData data) {
					profileBinding.separator.setVisibility(View.GONE);
					profileBinding.setProfile(data);
					profileBinding.uploadControls.setProfile(data);
					profileBinding.photoActions.setProfileRegistrationData(data);

					showProgress(data.progressBarPercent);
					populateRoleSpinner(data);
					populateEmployeeSpinner(data);
					setMobileNumber(data);
				}

				@Override
				public void onError(int statusCode) {
					profileBinding.separator.setVisibility(View.GONE);
					if (statusCode == 404) {
						profileViewModel.repository.clearSession();
						RecentlyViewedItemStore.clearRecentlyViewed(requireContext());
						(((MainActivity) getActivity())).updateAccountIcon();
					}
					ErrorDialogs.showErrorMessage(requireContext(), errorMessage, true);
				}
			};
			ProfileRegistrationViewModel.ProfileImageListener imageListener = new ProfileImageCallback(this);
			ProfileRegistrationViewModel.ProfileSectionListener sectionListener = new ProfileBrandListener(this);
			CompositeDisposable disposables = viewModel.disposables;
			AccountManager repository = viewModel.repository;
			// The request uses the repository's current user id, and the subscription joins the
			// view model's disposables so onDestroy can dispose it.
			disposables.add(repository.loadProfile(repository.getUserId(),
					new ProfileRegistrationObserver(viewModel, callback, imageListener, sectionListener)));
		}

	}

	/**
	 * Receives the cached profile image once the profile has loaded.
	 */
	public static final class ProfileImageCallback implements ProfileRegistrationViewModel.ProfileImageListener {
		public final UserProfileFragment fragment;

		public ProfileImageCallback(UserProfileFragment fragment) {
			this.fragment = fragment;
		}
	}

	/**
	 * Fills the completion header only when progress is non-blank; otherwise the header is left
	 * untouched. Example: "80" shows "80 % " followed by the done text and sets the bar to 80,
	 * while a non-numeric value shows its text but sets the bar to 0.
	 */
	public final void showProgress(String progress) {
		if (progress != null && !AppUtils.isStringEmpty(progress.trim())) {
			String doneText = getLocalizedString("login_profile_done");
			String progressText = String.format("%s %s %s", progress, "%", doneText);
			profileBinding.toolbar.getRoot().setVisibility(View.VISIBLE);
			profileBinding.toolbar.cancelText
					.setText(progressText);
			int percent;
			try {
				percent = Integer.parseInt(progress);
			} catch (NumberFormatException ignored) {
				percent = 0;
			}

			profileBinding.toolbar.progressBar.setProgress(percent);
			// At exactly 100, the close and complete-profile buttons are hidden and the completion
			// message replaces the fill-form prompt; below 100, both buttons and the prompt are
			// shown.
			if (percent == 100) {
				profileBinding.toolbar.closeButton.setVisibility(View.GONE);
				profileBinding.toolbar.maxLimitText
						.setText(getLocalizedString("login_profile_complete_msg "));
				profileBinding.toolbar.compareButton.setVisibility(View.GONE);
			} else {
				profileBinding.toolbar.closeButton.setVisibility(View.VISIBLE);
				profileBinding.toolbar.maxLimitText.setVisibility(View.VISIBLE);
				profileBinding.toolbar.compareButton.setVisibility(View.VISIBLE);
				profileBinding.toolbar.maxLimitText
						.setText(getLocalizedString("login_fill_form_msg"));
			}
		}

	}
}
