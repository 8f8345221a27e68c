// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/paintcalculator/PaintCalculatorFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 14-14
import androidx.room.d0;

// first commit, lines 116-117
		com.google.android.material.tabs.h_2 tabMediator = new com.google.android.material.tabs.h_2(tabLayout, viewPager,
				new d0(this, 3));

// first commit, lines 121-125
			throw new IllegalStateException("TabLayoutMediator is already attached");
		}
		if ((tabMediator.d = viewPager.getAdapter()) == null) {
			throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
		}

// first commit, lines 127-131
		com.google.android.material.tabs.h_2.c_2 pageChangeCallback = new com.google.android.material.tabs.h_2.c_2(tabLayout);
		viewPager.c.a.add(pageChangeCallback);
		tabLayout.a(new com.google.android.material.tabs.h_2.d_2(viewPager, true));
		com.google.android.material.tabs.h_2.a_2 adapterObserver = tabMediator.new a_2();
		tabMediator.d.registerAdapterDataObserver(adapterObserver);

// first commit, lines 133-135

		// Sync the tab selection with the pager's current item.
		tabLayout.o(viewPager.getCurrentItem(), 0.0F, true, true);

// first commit, lines 138-138
		binding.contentLayout.post(new androidx.core.widget.e(this, 4));

// first commit, lines 142-142
		resultSubject.a(resultObserver);
