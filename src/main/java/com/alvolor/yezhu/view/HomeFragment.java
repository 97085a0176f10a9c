package com.alvolor.yezhu.view;

/**
 * 首页, an H5 page like the other tabs.
 */
public class HomeFragment extends H5Fragment {
}
