assert !new File(localRepositoryPath, 'com/example/b').exists()
assert new File(localRepositoryPath, '../repo-old').exists()
assert new File(localRepositoryPath, 'com/example/c').exists()
